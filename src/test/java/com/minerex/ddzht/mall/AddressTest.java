package com.minerex.ddzht.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.minerex.ddzht.R;
import com.minerex.ddzht.TestBackend;
import com.minerex.ddzht.yxzx.AddAddressActivity;
import com.minerex.ddzht.yxzx.AddressListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** J56: delivery addresses, listed, added with the area picker and edited. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    private Backend backend;

    @Before
    public void setUp() {
        backend = TestBackend.start();
        Mall.login();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void addAnAddressWithTheAreaPickerThenEditIt() {
        // from the personal centre (type "2": manage, no picking)
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class,
                new Intent().putExtra("type", "2")).setup().get();
        TestBackend.waitFor(() -> list.data.size() == 1);

        shadowOf(list).clickMenuItem(R.id.menu_edit);
        Intent add = shadowOf(list).getNextStartedActivity();
        AddAddressActivity form = Robolectric.buildActivity(AddAddressActivity.class, add).setup().get();
        Mall.type(form, R.id.et_name_value, "王五");
        Mall.type(form, R.id.et_phone_value, "13900000003");
        Mall.type(form, R.id.et_address_value, "暨阳街道和济街18号");
        Mall.click(form, R.id.tv_select_value);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Mall.idle();
        assertEquals("浙江省/绍兴市/诸暨市", Mall.text(form, R.id.tv_select_value));
        Mall.click(form, R.id.tv_btn);
        TestBackend.waitFor(form::isFinishing);
        assertEquals("新增地址成功", ShadowToast.getTextOfLatestToast());
        assertEquals("王五", backend.find("addresses", "iphone", "13900000003").get("takeName").getAsString());

        shadowOf(list).receiveResult(add, 10, null);
        TestBackend.waitFor(() -> list.data.size() == 2);
        list.onItemChildClick(list.adapter, null, 1);
        AddAddressActivity edit = Robolectric.buildActivity(AddAddressActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("修改收货地址", Mall.text(edit, R.id.toolbar_title));
        assertEquals("王五", Mall.text(edit, R.id.et_name_value));
        Mall.type(edit, R.id.et_address_value, "暨阳街道和济街20号");
        Mall.click(edit, R.id.tv_btn);
        TestBackend.waitFor(edit::isFinishing);
        assertEquals("暨阳街道和济街20号", backend.find("addresses", "iphone", "13900000003").get("address").getAsString());
    }

    @Test
    public void anEmptyNameIsRefusedAndNothingIsSent() {
        AddAddressActivity form = Robolectric.buildActivity(AddAddressActivity.class,
                new Intent().putExtra("type", "1")).setup().get();
        Mall.type(form, R.id.et_phone_value, "13900000003");
        Mall.click(form, R.id.tv_btn);
        assertEquals("请输入收货人姓名!", ShadowToast.getTextOfLatestToast());
        assertEquals(1, backend.table("addresses").size());
        assertTrue(!form.isFinishing());
    }

    @Test
    public void theStandInRefusingAnEleventhAddressShowsItsMessage() {
        for (int i = 0; i < 9; i++) {
            backend.table("addresses").add(backend.find("addresses", "id", "1").deepCopy());
        }
        AddAddressActivity form = Robolectric.buildActivity(AddAddressActivity.class,
                new Intent().putExtra("type", "1")).setup().get();
        Mall.type(form, R.id.et_name_value, "王五");
        Mall.type(form, R.id.et_phone_value, "13900000003");
        Mall.type(form, R.id.et_address_value, "暨阳街道和济街18号");
        Mall.click(form, R.id.tv_select_value);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Mall.click(form, R.id.tv_btn);
        TestBackend.waitFor(() -> Mall.shows(form, "最多只能新增10条地址"));
        assertEquals(10, backend.table("addresses").size());
        assertTrue(!form.isFinishing());
    }
}

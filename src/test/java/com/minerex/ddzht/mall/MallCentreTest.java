/*
 * Robolectric tests of the mall's user centre, each against a fresh TestBackend started before the
 * test and stopped after it, with user 1 logged in through Mall. Each test drives activities
 * through Mall's helpers and simulates returns from child screens with receiveResult. It then
 * checks the backend's tables and the screens that read them back. Screens reached from an order
 * page get their "bean" extra from Mall.order, which reads the order detail JSON from the backend.
 * Expected counts and values rest on the backend's seed data.
 */
package com.minerex.ddzht.mall;

import static com.minerex.ddzht.mall.Mall.click;
import static com.minerex.ddzht.mall.Mall.open;
import static com.minerex.ddzht.mall.Mall.text;
import static com.minerex.ddzht.mall.Mall.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RatingBar;

import com.google.gson.JsonObject;
import com.minerex.ddzht.PhotoActivity;
import com.minerex.ddzht.R;
import com.minerex.ddzht.TestBackend;
import com.minerex.ddzht.bean.TicketsBean;
import com.minerex.ddzht.yxzx.AddAddressActivity;
import com.minerex.ddzht.yxzx.AddressListActivity;
import com.minerex.ddzht.yxzx.ComplaintActivity;
import com.minerex.ddzht.yxzx.RefundReturnActivity;
import com.minerex.ddzht.yxzxcenter.AddBillActivity;
import com.minerex.ddzht.yxzxcenter.AddCommentActivity;
import com.minerex.ddzht.yxzxcenter.AddHeadActivity;
import com.minerex.ddzht.yxzxcenter.BillTitleListActivity;
import com.minerex.ddzht.yxzxcenter.CommentsFragment;
import com.minerex.ddzht.yxzxcenter.CommentsListActivity;
import com.minerex.ddzht.yxzxcenter.CommentsReplyActivity;
import com.minerex.ddzht.yxzxcenter.ComplaintDetailsActivity;
import com.minerex.ddzht.yxzxcenter.HeadManageActivity;
import com.minerex.ddzht.yxzxcenter.MyPointsActivity;
import com.minerex.ddzht.yxzxcenter.PointsListFragment;
import com.minerex.ddzht.yxzxcenter.ReturnDetailsActivity;
import com.minerex.ddzht.yxzxcenter.TicketsDetailActivity;
import com.minerex.ddzht.yxzxcenter.TicketsListActivity;
import com.minerex.ddzht.yxzxcenter.TicketsListFragment;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.SPUtils;
import com.minerex.module.utils.view.MyItemTextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import backend.Backend;
import uk.co.senab.photoview.PhotoView;

/** The mall's user centre: addresses, after-sale and reviews, invoices, points. */
@RunWith(RobolectricTestRunner.class)
public class MallCentreTest {

    /**
     * A new backend per test, so each test starts from the seed data.
     */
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

    private static String value(android.app.Activity screen, int item) {
        // Reads the value part of a MyItemTextView, which is not a plain TextView.
        return ((MyItemTextView) screen.findViewById(item)).getValue();
    }

    @Test
    public void addAnAddressWithTheAreaPickerThenEditIt() {
        // from the personal centre (type "2": manage, no picking)
        AddressListActivity list = open(AddressListActivity.class, new Intent().putExtra("type", "2"));
        // One address is seeded. The list loads asynchronously, so the test waits for it before
        // using the menu.
        TestBackend.waitFor(() -> list.data.size() == 1);
        // On this list menu_edit starts the add form, as the next line asserts.
        shadowOf(list).clickMenuItem(R.id.menu_edit);
        Intent add = Mall.next(list, AddAddressActivity.class);
        AddAddressActivity form = Mall.newAddress(add);
        // newAddress accepted the picker's preselected area, whose text the form now shows.
        assertEquals("浙江省/绍兴市/诸暨市", text(form, R.id.tv_select_value));
        click(form, R.id.tv_btn);
        // Waiting for the form to finish covers the save request too.
        TestBackend.waitFor(form::isFinishing);
        Mall.toast("新增地址成功");
        // The new record is found by its phone number, which is stored in "iphone".
        assertEquals("王五", backend.find("addresses", "iphone", "13900000003").get("takeName").getAsString());

        // Delivers the add form's return with code 10 so the list reloads. The list then holds the
        // seed address plus the new one.
        shadowOf(list).receiveResult(add, 10, null);
        TestBackend.waitFor(() -> list.data.size() == 2);
        // Calls the child-click listener for position 1, the new address, which starts the edit
        // form.
        list.onItemChildClick(list.adapter, null, 1);
        // The edit form is opened with the intent the list started, so it carries the address
        // being edited.
        AddAddressActivity edit = open(AddAddressActivity.class, Mall.next(list, AddAddressActivity.class));
        type(edit, R.id.et_address_value, "暨阳街道和济街20号");
        click(edit, R.id.tv_btn);
        TestBackend.waitFor(edit::isFinishing);
        // The same record, found again by phone, is updated in place.
        assertEquals("暨阳街道和济街20号", backend.find("addresses", "iphone", "13900000003").get("address").getAsString());
    }

    @Test
    public void anEmptyNameIsRefusedAndAnEleventhAddressByTheStandIn() {
        // Type "1" opens the form directly, without the list.
        AddAddressActivity form = open(AddAddressActivity.class, new Intent().putExtra("type", "1"));
        type(form, R.id.et_phone_value, "13900000003");
        // Only a phone is typed, so the name check refuses the save before any request.
        click(form, R.id.tv_btn);
        Mall.toast("请输入收货人姓名!");
        // Still only the seed address, so nothing reached the backend.
        assertEquals(1, backend.table("addresses").size());

        // Nine deep copies of record 1 bring the table to ten addresses, the limit checked below.
        for (int i = 0; i < 9; i++) {
            backend.table("addresses").add(backend.find("addresses", "id", "1").deepCopy());
        }
        AddAddressActivity eleventh = Mall.newAddress(new Intent().putExtra("type", "1"));
        click(eleventh, R.id.tv_btn);
        // The refusal comes back from the backend and shows in a view of the window, so Mall.shows
        // finds it rather than Mall.toast.
        TestBackend.waitFor(() -> Mall.shows(eleventh, "最多只能新增10条地址"));
        assertEquals(10, backend.table("addresses").size());
        // The form stays open after a refused save.
        assertFalse(eleventh.isFinishing());
    }

    @Test
    public void refundAndReturnWithAPictureThenItsProgress() throws Exception {
        RefundReturnActivity form = open(RefundReturnActivity.class, new Intent().putExtra("bean", Mall.order(backend, "102")));
        click(form, R.id.tv_return);
        // Each pick taps its field until the options dialog opens: the first refund type, the
        // second return type, then the first reason.
        Mall.pick(form, R.id.tv_refund_type_value, 0);
        Mall.pick(form, R.id.tv_return_type_value, 1);
        Mall.pick(form, R.id.tv_reason_value, 0);
        type(form, R.id.et_detail_value, "袜口有破洞");
        // Row 0 of the picture grid starts the picker, and pickPicture answers it on the next
        // line.
        Mall.row(form.findViewById(R.id.recyclerview), 0).performClick();
        Mall.pickPicture(form, "refund.png");
        click(form, R.id.tv_commit);
        TestBackend.waitFor(form::isFinishing);
        Mall.toast("提交成功");
        JsonObject refund = backend.find("refunds", "orderId", "102");
        assertEquals("商品质量问题", refund.get("goodsCause").getAsString());
        // Only the file name is stored, not the cache path the picker returned.
        assertEquals("refund.png", refund.get("pictruePath").getAsString());
        // Submitting moves order 102 to state "5".
        assertEquals("5", Mall.field(backend, "orders", "102", "orderState"));

        // the order page opens the progress with the order and its id
        ReturnDetailsActivity progress = open(ReturnDetailsActivity.class,
                new Intent().putExtra("bean", Mall.order(backend, "102")).putExtra("ID", "102"));
        // The refund number fills in only once the progress has loaded, so this prefix check also
        // waits for that request.
        TestBackend.waitFor(() -> text(progress, R.id.tv_return_number).startsWith("退款编号:TK"));
        assertEquals("等待商家处理", text(progress, R.id.tv_step4_value));
        assertEquals("商品质量问题", value(progress, R.id.mt_return_reason));
    }

    @Test
    public void complaintThenItsDetail() throws Exception {
        ComplaintActivity form = open(ComplaintActivity.class, new Intent().putExtra("bean", Mall.order(backend, "103")));
        // Submitting before a type is chosen is refused with a toast.
        click(form, R.id.tv_commit);
        Mall.toast("请先选择投诉类型");
        // popupPick waits for a new popup each time, which tells the type popup from the reason
        // popup: the second type is picked, then the first reason.
        Mall.popupPick(form, R.id.tv_type_value, 1);
        Mall.popupPick(form, R.id.tv_reason_value, 0);
        type(form, R.id.et_detail_value, "付款五天还没发货");
        Mall.row(form.findViewById(R.id.img_rcv), 0).performClick();
        Mall.pickPicture(form, "complaint.png");
        click(form, R.id.tv_commit);
        TestBackend.waitFor(form::isFinishing);
        // The chosen reason is stored as cause id "3", and the order's complainState becomes "1".
        assertEquals("3", backend.find("complaints", "ordersId", "103").get("complaintCauseId").getAsString());
        assertEquals("1", Mall.field(backend, "orders", "103", "complainState"));

        ComplaintDetailsActivity detail = open(ComplaintDetailsActivity.class, new Intent().putExtra("bean", Mall.order(backend, "103")));
        // The complaint number prefix appears once the complaint has loaded.
        TestBackend.waitFor(() -> text(detail, R.id.tv_complaint_number).startsWith("投诉编号:TS"));
        assertEquals("超时未发货", value(detail, R.id.mt_complaint_reason));
        assertEquals("付款五天还没发货", value(detail, R.id.mt_detail));
        // the evidence picture comes back from the stand-in and shows in the viewer
        Mall.row(detail.findViewById(R.id.recyclerview), 0).findViewById(R.id.iv_img).performClick();
        PhotoActivity photo = open(PhotoActivity.class, Mall.next(detail, PhotoActivity.class));
        // The view pager's first child is the PhotoView for the first picture.
        PhotoView picture = (PhotoView) ((ViewGroup) photo.findViewById(R.id.viewpager)).getChildAt(0);
        // Passes once an image is set and the loading indicator is gone, that is, once the picture
        // has downloaded.
        TestBackend.waitFor(() -> picture.getDrawable() != null && !photo.isShowLoadingUtil());
    }

    @Test
    public void reviewBoughtGoodsWithAPicture() throws Exception {
        AddCommentActivity form = open(AddCommentActivity.class, new Intent().putExtra("bean", Mall.order(backend, "104")));
        // Views inside row 0 are set directly; Mall.row lays the row out first so its holder
        // exists.
        View row = Mall.row(form.findViewById(R.id.recyclerview), 0);
        ((RatingBar) row.findViewById(R.id.ratingbar)).setRating(5);
        ((RatingBar) row.findViewById(R.id.ratingbar_fast_mail)).setRating(4);
        ((RadioButton) row.findViewById(R.id.rb_good_comment)).setChecked(true);
        ((EditText) row.findViewById(R.id.et_comment)).setText("很厚实，冬天穿正好");
        // Row 0 of this goods row's own picture grid starts the picker.
        Mall.row(row.findViewById(R.id.rcv_img), 0).performClick();
        Mall.pickPicture(form, "review.png");
        click(form, R.id.tv_btn);
        TestBackend.waitFor(form::isFinishing);
        Mall.toast("发表评论成功");
        JsonObject review = backend.find("assessments", "assessConet", "很厚实，冬天穿正好");
        // The good-review radio button is stored as assessResult "0", and five stars as goodsGrade
        // "5.0".
        assertEquals("0", review.get("assessResult").getAsString());
        assertEquals("5.0", review.get("goodsGrade").getAsString());
        // The upload lands in user 1's folder, while the review keeps only the file name.
        assertEquals("/userfiles/1/review.png", backend.table("uploads").get(0).getAsJsonObject().get("path").getAsString());
        assertEquals("review.png", review.get("pictruePath").getAsString());
        // The order's assessState becomes "1".
        assertEquals("1", Mall.field(backend, "orders", "104", "assessState"));

        // the seller (user 2) sees the review with its picture
        SPUtils.put("userid", "2");
        // With userid switched to 2, the list opens as the seller.
        CommentsListActivity reviews = open(CommentsListActivity.class, new Intent());
        CommentsFragment received = (CommentsFragment) reviews.fragments.get(0);
        // Three reviews; the new one is third, at position 2.
        TestBackend.waitFor(() -> received.data.size() == 3);
        // rl_comment is the row's picture list, and its one item is the uploaded picture.
        RecyclerView pictures = Mall.row(received.mRecyclerView, 2).findViewById(R.id.rl_comment);
        assertEquals(1, pictures.getAdapter().getItemCount());
    }

    @Test
    public void sellerRepliesToAReview() {
        // The extras mirror what the review list passes; parentId "1" is the review being
        // answered.
        CommentsReplyActivity reply = open(CommentsReplyActivity.class, new Intent().putExtra("parentId", "1")
                .putExtra("goodsId", "1").putExtra("orderId", "105").putExtra("oderNo", "DD20200915083000105"));
        // Empty content is refused with a toast before any dialog opens.
        click(reply, R.id.tv_submit);
        Mall.toast("请输入回复内容!");
        type(reply, R.id.et_content, "感谢支持，欢迎再来");
        click(reply, R.id.tv_submit);
        // The reply is sent only after the MyDialog confirmation.
        Mall.confirm();
        TestBackend.waitFor(reply::isFinishing);
        JsonObject answer = backend.find("assessments", "assessConet", "感谢支持，欢迎再来");
        // The answer is stored as an assessment of its own, under parent "1".
        assertEquals("1", answer.get("parentId").getAsString());
        // The parent's bid is set to the answer's id, which links the two records.
        assertEquals(answer.get("id").getAsString(), Mall.field(backend, "assessments", "1", "bid"));
    }

    @Test
    public void applyForAnInvoiceWithATitleFromTheList() throws Exception {
        AddBillActivity form = open(AddBillActivity.class, new Intent().putExtra("bean", Mall.order(backend, "104")));
        // Submitting without a title is refused.
        click(form, R.id.tv_btn);
        Mall.toast("请先填写或选择发票抬头");
        // the list icon at the right end of the title field
        EditText title = form.findViewById(R.id.tv_bill_title_value);
        // One timestamp serves as both down time and event time.
        long now = SystemClock.uptimeMillis();
        // An ACTION_UP at x = width − 2, y = 5 lands at the right end of the field, where the list
        // icon is; only the up event is sent.
        title.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, title.getWidth() - 2, 5, 0));
        // The started intent is kept so it can be answered later with the list's result.
        Intent open = Mall.next(form, BillTitleListActivity.class);
        BillTitleListActivity titles = open(BillTitleListActivity.class, open);
        TestBackend.waitFor(() -> titles.data.size() == 2);
        // Tapping row 0 sets the list's result intent to that title.
        Mall.row(titles.mRecyclerView, 0).performClick();
        // Hands that result back to the form with code 10, which fills in the title and its tax
        // number.
        shadowOf(form).receiveResult(open, 10, shadowOf(titles).getResultIntent());
        assertEquals("91330681MA2BX1234K", text(form, R.id.et_bill_number_value));
        // The second entry of the type popup; it is saved on order 104 as billType "1".
        Mall.popupPick(form, R.id.tv_type_value, 1);
        click(form, R.id.tv_btn);
        TestBackend.waitFor(form::isFinishing);
        Mall.toast("申请成功");
        // The invoice is found by order 104's order number.
        JsonObject invoice = backend.find("invoices", "orderNo", "DD20200921100000104");
        assertEquals("诸暨华诚袜业有限公司", invoice.get("unitName").getAsString());
        assertEquals("1", Mall.field(backend, "orders", "104", "billType"));
    }

    @Test
    public void invoicesByKindAndThePdfDownload() throws Exception {
        TicketsListActivity list = open(TicketsListActivity.class, new Intent());
        // The first fragment lists electronic invoices; one is seeded.
        TicketsListFragment electronic = (TicketsListFragment) list.fragments.get(0);
        TestBackend.waitFor(() -> electronic.data.size() == 1);
        assertEquals("20345678", electronic.data.get(0).getInvoiceNumber());
        // the order page opens the issued invoice with it as "bean"
        TicketsBean bean = JsonBinder.paseJsonToObj(backend.find("invoices", "id", "1").toString(), TicketsBean.class);
        TicketsDetailActivity detail = open(TicketsDetailActivity.class, new Intent().putExtra("bean", bean));
        assertEquals("033002000111", text(detail, R.id.tv_fqdm_value));
        // The link text is the invoice number followed by ".pdf".
        assertEquals("20345678.pdf", text(detail, R.id.tv_look_pdf));
        // the PDF comes from the stand-in and is handed to a viewer
        click(detail, R.id.tv_look_pdf);
        TestBackend.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        // The started intent's MIME type is application/pdf, and the next assertion compares the
        // file itself.
        assertEquals("application/pdf", shadowOf(detail).getNextStartedActivity().getType());
        // The file downloaded into the app's external files directory must match the seed file
        // byte for byte.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/backend/seed/files/invoice/20200918/20345678.pdf")),
                Files.readAllBytes(new File(detail.getExternalFilesDir(null), "20345678.pdf").toPath()));
    }

    @Test
    public void addAndDeleteInvoiceTitles() {
        HeadManageActivity titles = open(HeadManageActivity.class, new Intent());
        // Two titles are seeded.
        TestBackend.waitFor(() -> titles.data.size() == 2);
        // The toolbar menu starts the add form.
        Mall.menu(titles);
        Intent add = Mall.next(titles, AddHeadActivity.class);
        AddHeadActivity form = open(AddHeadActivity.class, add);
        // An empty title is refused with a toast.
        click(form, R.id.tv_btn);
        Mall.toast("请输入发票抬头!");
        type(form, R.id.et_fptt, "诸暨大唐针织有限公司");
        type(form, R.id.et_fpsh, "91330681MA2BX5678Q");
        click(form, R.id.tv_btn);
        // Saving asks for confirmation first.
        Mall.confirm();
        TestBackend.waitFor(form::isFinishing);
        // The tax number typed is stored in taxpayerName.
        assertEquals("91330681MA2BX5678Q", backend.find("billTitles", "unitName", "诸暨大唐针织有限公司").get("taxpayerName").getAsString());

        // Returning with code 10 reloads the list to three titles.
        shadowOf(titles).receiveResult(add, 10, null);
        TestBackend.waitFor(() -> titles.data.size() == 3);
        // Row 0 is title 1, which the delete removes after confirmation.
        Mall.row(titles.mRecyclerView, 0).findViewById(R.id.tv_del).performClick();
        Mall.confirm();
        // Reads the adapter's data, which the delete updates.
        TestBackend.waitFor(() -> titles.adapter.getData().size() == 2);
        assertNull(backend.find("billTitles", "id", "1"));
    }

    @Test
    public void myPointsAndTheirRecords() {
        MyPointsActivity points = open(MyPointsActivity.class, new Intent());
        // The level text appearing shows the points have loaded.
        TestBackend.waitFor(() -> text(points, R.id.tv_level).equals("等级:银牌会员"));
        assertEquals("86", text(points, R.id.tv_xyjf));
        // The records fragment is attached to the container after loading, so the test waits for
        // it before casting.
        TestBackend.waitFor(() -> points.getSupportFragmentManager().findFragmentById(R.id.container) != null);
        PointsListFragment records = (PointsListFragment) points.getSupportFragmentManager().findFragmentById(R.id.container);
        TestBackend.waitFor(() -> records.data.size() == 2);
        // The second record's source is the review.
        assertEquals("评价获取", records.data.get(1).getScoreSource());
    }
}

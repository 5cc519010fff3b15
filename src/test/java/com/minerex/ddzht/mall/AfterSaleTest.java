package com.minerex.ddzht.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RatingBar;

import com.google.gson.JsonObject;
import com.minerex.ddzht.R;
import com.minerex.ddzht.TestBackend;
import com.minerex.ddzht.yxzx.ComplaintActivity;
import com.minerex.ddzht.yxzx.RefundReturnActivity;
import com.minerex.ddzht.yxzxcenter.AddCommentActivity;
import com.minerex.ddzht.yxzxcenter.CommentsReplyActivity;
import com.minerex.ddzht.yxzxcenter.ComplaintDetailsActivity;
import com.minerex.ddzht.yxzxcenter.ReturnDetailsActivity;
import com.minerex.module.utils.view.MyItemTextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** J59 refund/return, J60 complaint, J61 review and J62 the seller's reply. */
@RunWith(RobolectricTestRunner.class)
public class AfterSaleTest {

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

    /** Taps the field until its list has come and opens, then picks the item. */
    private static void pick(android.app.Activity screen, int field, int item) {
        ShadowAlertDialog.reset();
        TestBackend.waitFor(() -> {
            Mall.click(screen, field);
            return ShadowAlertDialog.getLatestAlertDialog() != null;
        });
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        Mall.idle();
    }

    /** Taps the field until a new popup list opens, then picks the item. */
    private static void popup(android.app.Activity screen, int field, PopupWindow before, int item) {
        TestBackend.waitFor(() -> {
            Mall.click(screen, field);
            return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != before;
        });
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Mall.row(window.getContentView().findViewById(R.id.recyclerview), item).performClick();
        Mall.idle();
    }

    @Test
    public void refundAndReturnWithAPictureThenItsProgress() throws Exception {
        Intent intent = new Intent().putExtra("bean", Mall.order(backend, "102"));
        RefundReturnActivity form = Robolectric.buildActivity(RefundReturnActivity.class, intent).setup().get();
        Mall.click(form, R.id.tv_return);
        pick(form, R.id.tv_refund_type_value, 0);
        pick(form, R.id.tv_return_type_value, 1);
        assertEquals("已收到货", Mall.text(form, R.id.tv_return_type_value));
        pick(form, R.id.tv_reason_value, 0);
        Mall.type(form, R.id.et_detail_value, "袜口有破洞");
        Mall.row(form.findViewById(R.id.recyclerview), 0).performClick();
        Mall.pickPicture(form, "refund.png");
        Mall.click(form, R.id.tv_commit);
        TestBackend.waitFor(form::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JsonObject refund = backend.find("refunds", "orderId", "102");
        assertEquals("1", refund.get("serveType").getAsString());
        assertEquals("商品质量问题", refund.get("goodsCause").getAsString());
        assertEquals("upload/1/refund.png", refund.get("pictruePath").getAsString());
        assertEquals("5", backend.find("orders", "id", "102").get("orderState").getAsString());

        // the order page opens the progress with the order and its id
        Intent details = new Intent().putExtra("bean", Mall.order(backend, "102")).putExtra("ID", "102");
        ReturnDetailsActivity progress = Robolectric.buildActivity(ReturnDetailsActivity.class, details).setup().get();
        TestBackend.waitFor(() -> Mall.text(progress, R.id.tv_return_number).startsWith("退款编号:TK"));
        assertEquals("等待商家处理", Mall.text(progress, R.id.tv_step4_value));
        assertEquals("商品质量问题", ((MyItemTextView) progress.findViewById(R.id.mt_return_reason)).getValue());
        assertEquals(1, ((RecyclerView) progress.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
    }

    @Test
    public void complaintThenItsDetail() throws Exception {
        Intent intent = new Intent().putExtra("bean", Mall.order(backend, "103"));
        ComplaintActivity form = Robolectric.buildActivity(ComplaintActivity.class, intent).setup().get();
        Mall.click(form, R.id.tv_commit);
        assertEquals("请先选择投诉类型", ShadowToast.getTextOfLatestToast());

        popup(form, R.id.tv_type_value, null, 1);
        assertEquals("发货问题", Mall.text(form, R.id.tv_type_value));
        popup(form, R.id.tv_reason_value, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow(), 0);
        Mall.type(form, R.id.et_detail_value, "付款五天还没发货");
        Mall.click(form, R.id.tv_commit);
        TestBackend.waitFor(form::isFinishing);
        JsonObject complaint = backend.find("complaints", "ordersId", "103");
        assertEquals("3", complaint.get("complaintCauseId").getAsString());
        assertEquals("1", backend.find("orders", "id", "103").get("complainState").getAsString());

        Intent details = new Intent().putExtra("bean", Mall.order(backend, "103"));
        ComplaintDetailsActivity detail = Robolectric.buildActivity(ComplaintDetailsActivity.class, details).setup().get();
        TestBackend.waitFor(() -> Mall.text(detail, R.id.tv_complaint_number).startsWith("投诉编号:TS"));
        assertEquals("超时未发货", ((MyItemTextView) detail.findViewById(R.id.mt_complaint_reason)).getValue());
        assertEquals("付款五天还没发货", ((MyItemTextView) detail.findViewById(R.id.mt_detail)).getValue());
        assertTrue(Mall.text(detail, R.id.tv_step2_value).startsWith("待商家处理时间"));
    }

    @Test
    public void reviewBoughtGoodsWithAPicture() throws Exception {
        Intent intent = new Intent().putExtra("bean", Mall.order(backend, "104"));
        AddCommentActivity form = Robolectric.buildActivity(AddCommentActivity.class, intent).setup().get();
        View row = Mall.row(form.findViewById(R.id.recyclerview), 0);
        ((RatingBar) row.findViewById(R.id.ratingbar)).setRating(5);
        ((RatingBar) row.findViewById(R.id.ratingbar_fast_mail)).setRating(4);
        ((RadioButton) row.findViewById(R.id.rb_good_comment)).setChecked(true);
        ((EditText) row.findViewById(R.id.et_comment)).setText("很厚实，冬天穿正好");
        Mall.row(row.findViewById(R.id.rcv_img), 0).performClick();
        Mall.pickPicture(form, "review.png");
        Mall.click(form, R.id.tv_btn);
        TestBackend.waitFor(form::isFinishing);
        assertEquals("发表评论成功", ShadowToast.getTextOfLatestToast());
        JsonObject review = backend.find("assessments", "assessConet", "很厚实，冬天穿正好");
        assertEquals("0", review.get("assessResult").getAsString());
        assertEquals("5.0", review.get("goodsGrade").getAsString());
        assertEquals("104", review.get("orderId").getAsString());
        assertEquals("review.png", backend.table("uploads").get(0).getAsJsonObject().get("files").getAsString());
        assertEquals("1", backend.find("orders", "id", "104").get("assessState").getAsString());
    }

    @Test
    public void sellerRepliesToAReview() {
        Intent intent = new Intent().putExtra("parentId", "1").putExtra("goodsId", "1")
                .putExtra("orderId", "105").putExtra("oderNo", "DD20200915083000105");
        CommentsReplyActivity reply = Robolectric.buildActivity(CommentsReplyActivity.class, intent).setup().get();
        Mall.click(reply, R.id.tv_submit);
        assertEquals("请输入回复内容!", ShadowToast.getTextOfLatestToast());

        Mall.type(reply, R.id.et_content, "感谢支持，欢迎再来");
        Mall.click(reply, R.id.tv_submit);
        Mall.confirm();
        TestBackend.waitFor(reply::isFinishing);
        assertEquals("回复成功!", ShadowToast.getTextOfLatestToast());
        JsonObject answer = backend.find("assessments", "assessConet", "感谢支持，欢迎再来");
        assertEquals("1", answer.get("parentId").getAsString());
        assertEquals(answer.get("id").getAsString(), backend.find("assessments", "id", "1").get("bid").getAsString());
    }
}

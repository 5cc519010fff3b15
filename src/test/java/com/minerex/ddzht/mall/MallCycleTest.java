/*
 * Robolectric tests of the mall's shopping flow, each against a fresh TestBackend with user 1
 * logged in. They cover home and shop pages, goods lists with sort and filter, goods details and
 * favourites, the cart, placing orders, payment and order handling. Tests open activities with
 * intents shaped like the app's own, check the intent each tap starts through Mall.next, and open
 * the next screen from that intent, so a chain of screens runs as it does in the app. Some tests
 * change the backend's tables before opening a screen to set up a case. State changes are checked
 * in those tables, and counts rest on the seed data.
 */
package com.minerex.ddzht.mall;

import static com.minerex.ddzht.mall.Mall.click;
import static com.minerex.ddzht.mall.Mall.confirm;
import static com.minerex.ddzht.mall.Mall.enter;
import static com.minerex.ddzht.mall.Mall.idle;
import static com.minerex.ddzht.mall.Mall.menu;
import static com.minerex.ddzht.mall.Mall.next;
import static com.minerex.ddzht.mall.Mall.open;
import static com.minerex.ddzht.mall.Mall.popup;
import static com.minerex.ddzht.mall.Mall.popupText;
import static com.minerex.ddzht.mall.Mall.row;
import static com.minerex.ddzht.mall.Mall.shows;
import static com.minerex.ddzht.mall.Mall.text;
import static com.minerex.ddzht.mall.Mall.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.minerex.ddzht.R;
import com.minerex.ddzht.TestBackend;
import com.minerex.ddzht.yxzx.AddAddressActivity;
import com.minerex.ddzht.yxzx.CarishierActivity;
import com.minerex.ddzht.yxzx.ConfirmOrderActivity;
import com.minerex.ddzht.yxzx.GoodsCommentFragment;
import com.minerex.ddzht.yxzx.GoodsDetailsActivity;
import com.minerex.ddzht.yxzx.HomeGoodsListActivity2;
import com.minerex.ddzht.yxzx.MallFragment;
import com.minerex.ddzht.yxzx.MallListActivity;
import com.minerex.ddzht.yxzx.PaySuccessActivity;
import com.minerex.ddzht.yxzx.ShoppingCartActivity;
import com.minerex.ddzht.yxzx.StoreActivity;
import com.minerex.ddzht.yxzxcenter.CollectionsListActivity;
import com.minerex.ddzht.yxzxcenter.CollectionsListFragment;
import com.minerex.ddzht.yxzxcenter.CommentsFragment;
import com.minerex.ddzht.yxzxcenter.CommentsListActivity;
import com.minerex.ddzht.yxzxcenter.CommentsReplyActivity;
import com.minerex.ddzht.yxzxcenter.OrderDetailActivity;
import com.minerex.ddzht.yxzxcenter.OrderListActivity;
import com.minerex.ddzht.yxzxcenter.OrderListFragment;
import com.minerex.ddzht.yxzxcenter.PageGoodsListActivity;
import com.minerex.ddzht.yxzxcenter.YxzxCenterActivity;
import com.minerex.module.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/** The mall screens that reach YxzxCenterActivity. */
@RunWith(RobolectricTestRunner.class)
public class MallCycleTest {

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

    private static int count(Activity screen, int list) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) screen.findViewById(list)).getAdapter();
        // A list with no adapter yet counts as empty, so waits on a count can begin before data
        // arrives.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** Picks the values of the spec popup's rows, e.g. 0, 1: the first colour, the second size. */
    private static void chooseSpec(int... labels) {
        // ll_spc holds one row per spec kind. labels[i] is the label index clicked in row i, so
        // there must be no more indexes than rows.
        ViewGroup rows = popup().getContentView().findViewById(R.id.ll_spc);
        for (int i = 0; i < labels.length; i++) {
            ((ViewGroup) rows.getChildAt(i).findViewById(R.id.labels_spc)).getChildAt(labels[i]).performClick();
        }
    }

    private static GoodsDetailsActivity details(String id) {
        GoodsDetailsActivity details = open(GoodsDetailsActivity.class, new Intent().putExtra("typeId", "0").putExtra("id", id));
        // The title stays empty until the details have loaded, so this wait marks loading done.
        TestBackend.waitFor(() -> !text(details, R.id.tv_goods_title).isEmpty());
        return details;
    }

    @Test
    public void mallHomeShowsShopsAndFloorsThenSearchesAndOpensAShop() {
        YxzxCenterActivity home = open(YxzxCenterActivity.class, new Intent());
        // Waits until all three floor headings show before counting.
        TestBackend.waitFor(() -> shows(home, "自营甄选") && shows(home, "值得买") && shows(home, "促销专区"));
        // Five shops in the top list.
        assertEquals(5, count(home, R.id.recyclerview_one));

        type(home, R.id.et_search, "船袜");
        click(home, R.id.img_search);
        // The search hands the typed text to the goods list as "name".
        assertEquals("船袜", next(home, HomeGoodsListActivity2.class).getStringExtra("name"));

        // Row 0 of the shop list opens that shop.
        row(home.findViewById(R.id.recyclerview_one), 0).performClick();
        StoreActivity store = open(StoreActivity.class, next(home, StoreActivity.class));
        assertEquals("梦娜袜业旗舰店", text(store, R.id.tv_title));
    }

    @Test
    public void aFloorWithNoGoodsLeavesItsOwnSectionEmpty() {
        // Emptying page 1's goodsIds before opening leaves the second section with no goods.
        backend.find("pages", "id", "1").add("goodsIds", new JsonArray());
        YxzxCenterActivity home = open(YxzxCenterActivity.class, new Intent());
        TestBackend.waitFor(() -> shows(home, "值得买") && shows(home, "促销专区"));
        // Zero; count also gives zero when the adapter is missing.
        assertEquals(0, count(home, R.id.recyclerview_two));
        row(home.findViewById(R.id.recyclerview_three), 0).performClick();
        Intent goods = next(home, GoodsDetailsActivity.class);
        // The third section still loads, and its first goods opens details with typeId "2" and
        // goods "3".
        assertEquals("2", goods.getStringExtra("typeId"));
        assertEquals("3", goods.getStringExtra("id"));
    }

    @Test
    public void shopsByCategoryOpenTheShopWithItsFloors() {
        MallListActivity mall = open(MallListActivity.class, new Intent());
        // fragments is built after the categories load, so it is null before then.
        TestBackend.waitFor(() -> mall.fragments != null);
        MallFragment socks = (MallFragment) mall.fragments.get(0);
        // Two shops in the first category.
        TestBackend.waitFor(() -> socks.data.size() == 2);
        // onItemClick is called directly for position 0.
        socks.onItemClick(null, 0);
        StoreActivity store = open(StoreActivity.class, next(mall, StoreActivity.class));
        assertEquals("梦娜袜业旗舰店", text(store, R.id.tv_title));
        // The shop page's first floor title, framed by dashes.
        assertEquals(" - - 船袜 - - ", text(store, R.id.tv_type_one));
    }

    @Test
    public void browseSearchSortAndFilterGoods() {
        // MainActivity2's 袜子 link
        HomeGoodsListActivity2 list = open(HomeGoodsListActivity2.class, new Intent().putExtra("id", "1"));
        // Category "1" lists four goods.
        TestBackend.waitFor(() -> count(list, R.id.recyclerview) == 4);
        click(list, R.id.tv_by_price);
        // After the price sort the first goods costs 25.0.
        TestBackend.waitFor(() -> ((com.minerex.ddzht.adapter.HomeGoodsListAdapter) ((RecyclerView) list
                .findViewById(R.id.recyclerview)).getAdapter()).getData().get(0).goodsPrice == 25.0);

        // filter: big type 棉袜, then confirm
        click(list, R.id.tv_by_filter);
        // The filter popup's list of groups.
        RecyclerView groups = popup().getContentView().findViewById(R.id.recyclerview);
        // The first label in row 1's nested list is chosen, then confirmed.
        row(row(groups, 1).findViewById(R.id.sub_rcv), 0).findViewById(R.id.tv_label).performClick();
        popup().getContentView().findViewById(R.id.tv_confirm).performClick();
        // Three goods are left after filtering.
        TestBackend.waitFor(() -> count(list, R.id.recyclerview) == 3);

        // the mall home's search: the name comes along
        HomeGoodsListActivity2 found = open(HomeGoodsListActivity2.class, new Intent().putExtra("name", "连裤袜").putExtra("id", ""));
        // With an empty id the name alone drives the search, which finds one goods.
        TestBackend.waitFor(() -> count(found, R.id.recyclerview) == 1);

        // a floor of the mall home: its goods
        PageGoodsListActivity page = open(PageGoodsListActivity.class, new Intent().putExtra("type", "自营甄选").putExtra("id", "1"));
        // Page 1 holds three goods.
        TestBackend.waitFor(() -> page.data.size() == 3);
    }

    @Test
    public void goodsDetailsWithCommentsAndCollectingGoodsAndShop() {
        GoodsDetailsActivity details = details("1");
        assertEquals("男士纯棉船袜 5双装", text(details, R.id.tv_goods_title));
        assertEquals("已售1200件", text(details, R.id.tv_sale_number));
        // Idling lets the fragments attach before the fragment manager is read; index 1 is the
        // comments fragment.
        idle();
        GoodsCommentFragment comments = (GoodsCommentFragment) details.getSupportFragmentManager().getFragments().get(1);
        RecyclerView reviews = comments.getView().findViewById(R.id.recyclerview);
        // Two reviews before filtering.
        TestBackend.waitFor(() -> reviews.getAdapter().getItemCount() == 2);
        ((RadioButton) comments.getView().findViewById(R.id.rb_good)).setChecked(true);
        // The good-review filter leaves one.
        TestBackend.waitFor(() -> reviews.getAdapter().getItemCount() == 1);
        // The spec summary must match as the whole text, including its full-width colons and line
        // break.
        assertTrue(shows(details, "颜色：黑色,白色\n尺码：均码,L码"));

        // The menu collects the shop.
        menu(details);
        Mall.toast("收藏店铺成功!");
        // Index 2 is the new entry after the two seeded favourites; type "2" marks a shop, and its
        // shop is 1.
        JsonObject shop = backend.table("favorites").get(2).getAsJsonObject();
        assertEquals("2", shop.get("favoritiesType").getAsString());
        assertEquals("1", shop.get("shopId").getAsString());
        // The first tap collects the goods. The second is refused as already collected, so four
        // entries remain: two seeded, the shop and the goods.
        click(details, R.id.iv_goods_collection);
        Mall.toast("收藏商品成功!");
        click(details, R.id.iv_goods_collection);
        Mall.toast("宝贝已收藏!");
        assertEquals(4, backend.table("favorites").size());
    }

    @Test
    public void addToCartChangeAmountDeleteAndSettle() {
        GoodsDetailsActivity details = details("1");
        // With the flag false, add-to-cart is refused with a toast; the flag is restored right
        // after.
        SPUtils.put("isLogin", false);
        click(details, R.id.tv_add);
        Mall.toast("请先登录");
        SPUtils.put("isLogin", true);
        click(details, R.id.tv_add);
        // First colour, second size.
        chooseSpec(0, 1);
        // The stock text updates once the chosen SKU is known.
        TestBackend.waitFor(() -> popupText(R.id.tv_total_count).equals("库存150件"));
        // One tap on plus raises the amount from 1 to 2, which lands on the cart line for SKU 102.
        popup().getContentView().findViewById(R.id.iv_add).performClick();
        popup().getContentView().findViewById(R.id.tv_confirm).performClick();
        Mall.toast("已加入购物车");
        assertEquals(2, backend.find("cart", "skuId", "102").get("amount").getAsInt());

        click(details, R.id.iv_shopping_cart);
        ShoppingCartActivity cart = open(ShoppingCartActivity.class, next(details, ShoppingCartActivity.class));
        // 梦娜: header + 2 lines, 浪莎: header + 1 line
        TestBackend.waitFor(() -> cart.data.size() == 5);
        row(cart.mRecyclerView, 1).findViewById(R.id.iv_add).performClick();
        TestBackend.waitFor(() -> backend.find("cart", "id", "1").get("amount").getAsInt() == 3);
        row(cart.mRecyclerView, 4).findViewById(R.id.tv_delete).performClick();
        confirm();
        TestBackend.waitFor(() -> cart.data.size() == 3);
        assertEquals(null, backend.find("cart", "id", "2"));

        // Settling with nothing selected is refused.
        click(cart, R.id.tv_account);
        Mall.toast("请选择商品再结算!");
        // With all selected, settling passes type 1 and cart ids 1 and 3, joined by a comma.
        click(cart, R.id.cb_select_all);
        click(cart, R.id.tv_account);
        Intent settle = next(cart, ConfirmOrderActivity.class);
        assertEquals(1, settle.getIntExtra("type", 0));
        assertEquals("1,3", settle.getStringExtra("ids"));
    }

    @Test
    public void placeAnOrderFromTheCartThenBuyNow() {
        // Removing the only seeded address leaves the user with none.
        backend.table("addresses").remove(0);
        ShoppingCartActivity cart = open(ShoppingCartActivity.class, new Intent());
        // Four rows: two shop headers with one line each.
        TestBackend.waitFor(() -> cart.data.size() == 4);
        click(cart, R.id.cb_select_all);
        click(cart, R.id.tv_account);
        ConfirmOrderActivity confirm = open(ConfirmOrderActivity.class, next(cart, ConfirmOrderActivity.class));
        // no delivery address yet: the address block opens a new-address form, whose address fills the order
        TestBackend.waitFor(() -> text(confirm, R.id.tv_name).equals("新增收货地址"));
        // The address block starts the add form because no address exists.
        click(confirm, R.id.cl_top);
        Intent add = next(confirm, AddAddressActivity.class);
        AddAddressActivity form = Mall.newAddress(add);
        click(form, R.id.tv_btn);
        TestBackend.waitFor(form::isFinishing);
        // Returning with code 10 loads the new address into the order.
        shadowOf(confirm).receiveResult(add, 10, null);
        TestBackend.waitFor(() -> text(confirm, R.id.tv_name).equals("王五"));
        // 梦娜 2 × 29.9 + freight 8, 浪莎 1 × 25 + freight 6
        TestBackend.waitFor(() -> text(confirm, R.id.tv_order_detail).equals("共3件，合计：98.80"));
        // a remark for the second shop only
        ((EditText) row(confirm.findViewById(R.id.recyclerview), 1).findViewById(R.id.et_remark_value)).setText("周五前发货");
        // Row 1 is the second shop's block, so the remark goes into that shop's order only.
        click(confirm, R.id.tv_commit);
        Intent order = next(confirm, OrderDetailActivity.class);
        // One order per shop, 107 and 108, are passed together.
        assertEquals("107,108", order.getStringExtra("id"));
        assertEquals("周五前发货", backend.find("orders", "id", "108").get("messageInfo").getAsString());
        // Placing the orders empties the cart.
        assertEquals(0, backend.table("cart").size());
        OrderDetailActivity placed = open(OrderDetailActivity.class, order);
        // The detail shows the total without the trailing zero that the confirm screen's
        // two-decimal text has.
        assertEquals("￥98.8", text(placed, R.id.tv_actual_payment_value));

        // Buying goods 3 directly skips the cart.
        GoodsDetailsActivity details = details("3");
        click(details, R.id.tv_purchase);
        // The second value of its only spec row.
        chooseSpec(1);
        TestBackend.waitFor(() -> popupText(R.id.tv_total_count).equals("库存150件"));
        popup().getContentView().findViewById(R.id.tv_confirm).performClick();
        ConfirmOrderActivity buyNow = open(ConfirmOrderActivity.class, next(details, ConfirmOrderActivity.class));
        TestBackend.waitFor(() -> text(buyNow, R.id.tv_name).equals("王五"));
        click(buyNow, R.id.tv_commit);
        // A new order 109 that holds SKU 302.
        assertEquals("109", next(buyNow, OrderDetailActivity.class).getStringExtra("id"));
        assertEquals("302", backend.find("orders", "id", "109").getAsJsonArray("enterpriseOrderGoods").get(0)
                .getAsJsonObject().get("skuId").getAsString());
    }

    @Test
    public void payByBalanceAfterAWrongPasswordAndOtherWaysToPay() {
        // Order 101, still unpaid.
        OrderDetailActivity order = open(OrderDetailActivity.class, new Intent().putExtra("type", "2").putExtra("id", "101")
                .putExtra("flag", "0").putExtra("payType", 2));
        TestBackend.waitFor(() -> text(order, R.id.tv_btn1).equals("立即付款"));
        click(order, R.id.tv_btn1);
        CarishierActivity cashier = open(CarishierActivity.class, next(order, CarishierActivity.class));
        // Rows 0, 1 and 2 are balance, WeChat and Alipay.
        RecyclerView ways = cashier.findViewById(R.id.recyclerview);

        // WeChat is not on this machine
        row(ways, 1).performClick();
        // No activity handles WeChat here, so paying is refused.
        click(cashier, R.id.tv_pay);
        Mall.toast("请先安装微信!");
        // Alipay, as if installed: its SDK stand-in answers unpaid
        ResolveInfo alipay = new ResolveInfo();
        alipay.activityInfo = new ActivityInfo();
        alipay.activityInfo.packageName = "com.eg.android.AlipayGphone";
        alipay.activityInfo.name = "AlipayEntry";
        // Registering an activity for the alipays URI makes the package manager report that the
        // app is installed, so the cashier goes on to the payment SDK, which reports failure.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp")), alipay);
        row(ways, 2).performClick();
        click(cashier, R.id.tv_pay);
        Mall.toast("支付失败!");

        click(cashier, R.id.tv_add_money);
        // Recharging 100 through the amount dialog lifts the balance to 600, so it started at 500.
        enter("100");
        Mall.toast("充值成功");
        assertEquals(600.0, backend.find("accounts", "userId", "1").get("cashBalance").getAsDouble(), 0.001);

        row(ways, 0).performClick();
        click(cashier, R.id.tv_pay);
        enter("111111");
        // The wrong password is refused with a message in the window; the second try with the
        // right one pays.
        TestBackend.waitFor(() -> shows(cashier, "支付密码错误"));
        click(cashier, R.id.tv_pay);
        enter("654321");
        TestBackend.waitFor(cashier::isFinishing);
        Mall.toast("支付成功");
        next(cashier, PaySuccessActivity.class);
        // 600 − 553 = 47 was paid for order 101, which moves to state "1".
        assertEquals(553.0, backend.find("accounts", "userId", "1").get("cashBalance").getAsDouble(), 0.001);
        assertEquals("1", Mall.field(backend, "orders", "101", "orderState"));
    }

    @Test
    public void ordersByStateLogisticsReceiptCancelAndDelete() {
        OrderListActivity orders = open(OrderListActivity.class, new Intent());
        OrderListFragment all = (OrderListFragment) orders.fragments.get(0);
        // Six orders in the all tab.
        TestBackend.waitFor(() -> all.data.size() == 6);
        all.onItemClick(null, 3);  // newest first: 103 已发货
        Intent shipped = next(orders, OrderDetailActivity.class);
        assertEquals("103", shipped.getStringExtra("id"));
        // payType is changed before the detail opens, so the page shows that payment way.
        backend.find("orders", "id", "103").addProperty("payType", "1");  // paid by WeChat
        OrderDetailActivity detail = open(OrderDetailActivity.class, shipped);
        TestBackend.waitFor(() -> text(detail, R.id.tv_btn4).equals("物流信息"));
        assertEquals("微信支付", text(detail, R.id.tv_paytype_value));
        assertEquals("圆通速递", text(detail, R.id.tv_ex_person_value));
        click(detail, R.id.tv_btn4);
        // The logistics dialog is recognised by its tracking number view.
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_number) != null);
        assertEquals("快递单号:YT9600012345678", ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_number)).getText());
        // Confirming receipt asks for the payment password, then finishes the page and sets the
        // order to state "3".
        click(detail, R.id.tv_btn1);
        enter("654321");
        TestBackend.waitFor(detail::isFinishing);
        Mall.toast("已确认收货!");
        assertEquals("3", Mall.field(backend, "orders", "103", "orderState"));

        // Flag "0" gives the page its cancel button.
        OrderDetailActivity unpaid = open(OrderDetailActivity.class, new Intent().putExtra("id", "101").putExtra("flag", "0"));
        TestBackend.waitFor(() -> text(unpaid, R.id.tv_btn2).equals("取消订单"));
        click(unpaid, R.id.tv_btn2);
        // The popup's second reason is picked, then confirmed.
        row(popup().getContentView().findViewById(R.id.recyclerview), 1).performClick();
        confirm();
        TestBackend.waitFor(unpaid::isFinishing);
        assertEquals("不想要了", Mall.field(backend, "orders", "101", "cancelCause"));

        // Flag "4" gives the page its delete button.
        OrderDetailActivity cancelled = open(OrderDetailActivity.class, new Intent().putExtra("id", "106").putExtra("flag", "4"));
        TestBackend.waitFor(() -> text(cancelled, R.id.tv_btn1).equals("删除订单"));
        click(cancelled, R.id.tv_btn1);
        confirm();
        TestBackend.waitFor(cancelled::isFinishing);
        // Deleting sets deleteStatus "1", and the order record remains in the table.
        assertEquals("1", Mall.field(backend, "orders", "106", "deleteStatus"));
    }

    @Test
    public void theSellerSeesTheReviewsOfItsGoodsAndOpensTheReply() {
        // With userid 2 the list opens as the seller.
        SPUtils.put("userid", "2");
        CommentsListActivity reviews = open(CommentsListActivity.class, new Intent());
        CommentsFragment received = (CommentsFragment) reviews.fragments.get(0);
        // Two reviews of the seller's goods.
        TestBackend.waitFor(() -> received.data.size() == 2);
        // tv_hf is the reply button of row 0.
        View reply = row(received.mRecyclerView, 0).findViewById(R.id.tv_hf);
        reply.performClick();
        Intent intent = next(reviews, CommentsReplyActivity.class);
        assertEquals("1", intent.getStringExtra("parentId"));
        // the goods strip of review 2 opens its goods (1)
        row(received.mRecyclerView, 1).findViewById(R.id.rl_sp).performClick();
        GoodsDetailsActivity goods = open(GoodsDetailsActivity.class, next(reviews, GoodsDetailsActivity.class));
        // The title of goods 1 appears once its details load.
        TestBackend.waitFor(() -> text(goods, R.id.tv_goods_title).equals("男士纯棉船袜 5双装"));
    }

    @Test
    public void favouriteGoodsAndShopsDeletedAndOpened() {
        CollectionsListActivity favourites = open(CollectionsListActivity.class, new Intent());
        CollectionsListFragment goods = (CollectionsListFragment) favourites.fragments.get(0);
        CollectionsListFragment shops = (CollectionsListFragment) favourites.fragments.get(1);
        // Tab 0 holds goods favourites and tab 1 shop favourites, one each.
        TestBackend.waitFor(() -> goods.data.size() == 1 && shops.data.size() == 1);
        assertEquals("女士加厚中筒棉袜 秋冬款", goods.data.get(0).getGoodsTitle());

        // The shop favourite opens a goods list under the shop's name rather than the shop page.
        shops.onItemClick(null, 0);
        // 浪莎 opens as a goods list under its name
        assertEquals("浪莎针织专营店", next(favourites, HomeGoodsListActivity2.class).getStringExtra("name"));

        // The menu switches the list to editing, which makes the checkboxes usable.
        menu(favourites);
        row(goods.mRecyclerView, 0).findViewById(R.id.cb_select).performClick();
        click(favourites, R.id.tv_delete);
        confirm();
        TestBackend.waitFor(() -> goods.data.isEmpty());
        // Favourite 1 is gone from the backend.
        assertEquals(null, backend.find("favorites", "id", "1"));
    }
}

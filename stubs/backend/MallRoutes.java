/*
 * Backend stand-in (see Backend): the mall routes — home, shops, goods with their categories,
 * specs, pictures and reviews; the cart, orders (buy now or from the cart), delivery addresses,
 * the balance account (pay, top up, payment password), WeChat/Alipay order parameters, refunds,
 * complaints, reviews and replies, invoices and invoice titles, favourites and points.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

final class MallRoutes {

    private static final String A = "/app/";

    private MallRoutes() {
    }

    static void register(Backend b) {
        home(b);
        goods(b);
        cart(b);
        orders(b);
        account(b);
        afterSale(b);
        invoices(b);
        mine(b);
    }

    // ---- home, shops, goods ----

    private static void home(final Backend b) {
        b.route(A + "f/business/index", p -> {
            JsonObject home = new JsonObject();
            home.add("listopAdlb1", b.table("ads"));
            JsonArray pages = new JsonArray();
            for (JsonElement e : b.table("pages")) {
                JsonObject page = new JsonObject();
                page.add("id", e.getAsJsonObject().get("id"));
                page.add("pageName", e.getAsJsonObject().get("pageName"));
                pages.add(page);
            }
            home.add("page", pages);
            home.add("shoShopList", b.table("shops"));
            home.add("catItem1", select(b, "categories", c -> get(c, "parentId").equals("0")));
            return Backend.ok("", home);
        });
        // one floor of the home page: its goods with their picture list
        b.route(A + "f/business/indexShopPage", p -> {
            JsonObject page = b.find("pages", "id", str(p, "id"));
            if (page == null) {
                return Backend.fail("页面不存在");
            }
            JsonObject body = new JsonObject();
            body.add("pageName", page.get("pageName"));
            body.add("parmList", pageGoods(b, page));
            JsonObject data = new JsonObject();
            data.add("page", body);
            return Backend.ok("", data);
        });
        // shops by the category they sell (四个栏目: 袜子、袜机、原料、辅料)
        b.route(A + "f/business/mallStore", p -> {
            JsonObject data = new JsonObject();
            for (int i = 1; i <= 4; i++) {
                String category = String.valueOf(i);
                data.add("shopList" + i, select(b, "shops", s -> get(s, "category").equals(category)));
            }
            return Backend.ok("", data);
        });
        // with type: a platform page as one floor; without: a shop's home page, its goods in
        // floors by category (no page when the shop has no goods)
        b.route(A + "f/business/shopPage", p -> {
            JsonObject data = new JsonObject();
            if (!str(p, "type").isEmpty()) {
                JsonObject page = b.find("pages", "id", str(p, "id"));
                if (page == null) {
                    return Backend.ok("", null);
                }
                JsonObject floor = new JsonObject();
                floor.add("floorName", page.get("pageName"));
                floor.add("enterpriseGoodsParmsList", pageGoods(b, page));
                JsonArray floors = new JsonArray();
                floors.add(floor);
                JsonObject body = new JsonObject();
                body.add("pageName", page.get("pageName"));
                body.add("shoShopFpageFloorList", floors);
                data.add("page", body);
                data.addProperty("pageStyle", "1");
                return Backend.ok("", data);
            }
            JsonObject shop = b.find("shops", "id", str(p, "id"));
            if (shop == null) {
                return Backend.ok("", null);
            }
            String shopId = get(shop, "id");
            data.addProperty("shopid", shop.get("id").getAsLong());
            data.add("shopName", shop.get("name"));
            data.add("pageStyle", shop.get("pageStyle"));
            JsonArray goods = select(b, "goods", g -> get(g, "shopId").equals(shopId));
            if (goods.size() > 0) {
                JsonObject page = new JsonObject();
                page.add("id", shop.get("id"));
                page.add("shopId", shop.get("id"));
                page.add("pageName", shop.get("name"));
                page.add("shopStyle", shop.get("shopStyle"));
                page.add("bgPicture", shop.get("bgPicture"));
                page.add("shoShopFpageFloorList", floors(b, goods));
                data.add("page", page);
            }
            return Backend.ok("", data);
        });
        // goods search: category (any level), shop, brand, spec value, name (goods or shop), sort, page
        b.route(A + "f/business/getGoods", p -> {
            String category = str(p, "parentId");
            String allName = str(p, "allName");
            List<String> props = split(str(p, "propertyIds"));
            JsonArray found = select(b, "goods", g -> (category.isEmpty() || inCategory(b, g, category))
                    && (str(p, "shopId").isEmpty() || get(g, "shopId").equals(str(p, "shopId")))
                    && (str(p, "brandId").isEmpty() || get(g, "brandId").equals(str(p, "brandId")))
                    && (allName.isEmpty() || get(g, "goodsId").contains(allName) || get(g, "shopName").contains(allName))
                    && (props.isEmpty() || hasProperty(b, g, props)));
            List<JsonObject> list = objects(found);
            String sort = str(p, "salesVolume");
            if (sort.equals("1")) {
                list.sort(Comparator.comparingDouble((JsonObject g) -> num(g, "goodsSalecount")).reversed());
            } else if (sort.equals("3")) {
                list.sort(Comparator.comparingDouble(g -> num(g, "goodsPrice")));
            } else if (sort.equals("5")) {
                list.sort(Comparator.comparingDouble((JsonObject g) -> num(g, "assessCount")).reversed());
            }
            JsonObject data = new JsonObject();
            data.add("list", page(array(list), p));
            return Backend.ok("", data);
        });
        b.route(A + "f/business/serchResult", p -> {
            String parent = str(p, "parentId");
            boolean all = parent.isEmpty() || parent.equals("00");
            JsonObject root = all ? null : b.find("categories", "id", parent);
            String rootId = root == null ? "" : rootOf(b, root);
            JsonObject data = new JsonObject();
            data.add("CatItemList", select(b, "categories", c -> get(c, "parentId").equals(all ? "0" : parent)));
            data.add("brandList", select(b, "brands", br -> all || get(br, "categoryRootId").equals(rootId)));
            return Backend.ok("", data);
        });
        b.route(A + "f/business/getCatItem", p -> {
            JsonObject data = new JsonObject();
            data.add("listC", select(b, "categories", c -> get(c, "parentId").equals(str(p, "parentId"))));
            return Backend.ok("", data);
        });
        b.route(A + "f/business/getProName", p -> {
            JsonObject data = new JsonObject();
            data.add("list", select(b, "specs", s -> get(s, "itemId").equals(str(p, "parentId"))));
            return Backend.ok("", data);
        });
    }

    private static void goods(final Backend b) {
        // details/{id}/{type}/{userId}
        b.route(A + "f/business/details/", p -> {
            JsonObject goods = b.find("goods", "id", p.get("path").split("/")[0]);
            if (goods == null) {
                return Backend.fail("商品不存在");
            }
            JsonObject shop = b.find("shops", "id", get(goods, "shopId"));
            JsonObject data = new JsonObject();
            data.add("shopid", goods.get("shopId"));
            data.add("enterpriseGoods", goods);
            JsonObject shoShop = new JsonObject();
            shoShop.add("id", shop.get("id"));
            shoShop.add("sellerId", shop.get("sellerId"));
            shoShop.add("name", shop.get("name"));
            shoShop.add("userName", shop.get("userName"));
            data.add("shoShop", shoShop);
            data.add("xsList", goods.get("xsList"));
            data.add("enterpriseGoodsSpecList", select(b, "skus", s -> get(s, "goodsId").equals(get(goods, "id"))));
            return Backend.ok("", data);
        });
        b.route(A + "f/business/pictrueList/", p -> {
            JsonObject goods = b.find("goods", "id", p.get("path"));
            JsonObject data = new JsonObject();
            data.add("pictruePath", goods == null ? new JsonArray() : goods.get("pictures"));
            return Backend.ok("", data);
        });
        // the SKU of a goods for the chosen spec values (ids in spec order, e.g. "11,21")
        b.route(A + "f/business/goodsSpec", p -> {
            JsonObject data = new JsonObject();
            data.add("specList", select(b, "skus", s -> get(s, "goodsId").equals(str(p, "goodsId"))
                    && get(s, "propertyIds").equals(str(p, "propertyIds"))));
            return Backend.ok("", data);
        });
        // reviews of a goods; status 0 all, 3 good, 4 middle, 5 bad, 2 with pictures (no follow-up
        // reviews, status 1, are kept here)
        b.route(A + "f/business/assessList", p -> {
            String status = str(p, "status");
            JsonArray list = select(b, "assessments", a -> get(a, "assessFType").equals("0")
                    && get(a, "goodsId").equals(str(p, "id"))
                    && (status.equals("0") || status.isEmpty()
                    || status.equals("3") && get(a, "assessResult").equals("0")
                    || status.equals("4") && get(a, "assessResult").equals("1")
                    || status.equals("5") && get(a, "assessResult").equals("3")
                    || status.equals("2") && !get(a, "pictruePath").isEmpty()));
            return Backend.ok("", page(list, p));
        });
    }

    // ---- cart and orders ----

    private static void cart(final Backend b) {
        b.route(A + "business/tradeCar/traCar/add", p -> {
            JsonObject sku = b.find("skus", "id", str(p, "skuId"));
            if (sku == null) {
                return Backend.fail("请选择商品规格");
            }
            int amount = Integer.parseInt(str(p, "Amount"));
            JsonObject line = first(select(b, "cart", c -> get(c, "buyerId").equals(str(p, "userId"))
                    && get(c, "skuId").equals(str(p, "skuId"))));
            if (line != null) {
                line.addProperty("amount", line.get("amount").getAsInt() + amount);
            } else {
                line = new JsonObject();
                line.addProperty("buyerId", Long.parseLong(str(p, "userId")));
                line.addProperty("shopId", Long.parseLong(str(p, "ShopId")));
                line.addProperty("goodsId", str(p, "GoodsId"));
                line.add("skuId", sku.get("id"));
                line.addProperty("amount", amount);
                line.addProperty("sellerId", Long.parseLong(str(p, "sellerId")));
                line.addProperty("createDate", now());
                b.insert("cart", "id", line);
            }
            return Backend.ok("加入购物车成功", "1");
        });
        // the cart as the app lists it: per shop a "shop" header row, then its "goods" rows
        b.route(A + "business/tradeCar/traCar/car", p -> {
            JsonArray rows = new JsonArray();
            for (Map.Entry<String, List<JsonObject>> shop : byShop(select(b, "cart",
                    c -> get(c, "buyerId").equals(str(p, "userId")))).entrySet()) {
                JsonObject header = cartLine(b, shop.getValue().get(0));
                header.addProperty("type", "shop");
                header.addProperty("id", 0);
                rows.add(header);
                for (JsonObject line : shop.getValue()) {
                    rows.add(cartLine(b, line));
                }
            }
            return Backend.ok("", rows);
        });
        b.route(A + "business/tradeCar/traCar/remove/", p -> {
            List<String> ids = split(p.get("path"));
            removeAll(b.table("cart"), c -> ids.contains(get(c, "id")) && get(c, "buyerId").equals(str(p, "userId")));
            return Backend.ok("删除成功", null);
        });
        // edit/{id}/{skuId}/{amount}
        b.route(A + "business/tradeCar/traCar/edit/", p -> {
            String[] path = p.get("path").split("/");
            JsonObject line = b.find("cart", "id", path[0]);
            if (line == null) {
                return Backend.fail("购物车中没有该商品");
            }
            line.addProperty("amount", Integer.parseInt(path[2]));
            return Backend.ok("修改成功", null);
        });
        b.route(A + "business/tradeCar/traCar/verifyInventory", p -> {
            for (String id : split(str(p, "ids"))) {
                JsonObject line = b.find("cart", "id", id);
                if (line == null || num(line, "amount") > num(b.find("skus", "id", get(line, "skuId")), "saleCount")) {
                    return Backend.fail("商品库存不足");
                }
            }
            return Backend.ok("", null);
        });
        // settle: the chosen lines per shop, and the same lines in one list
        b.route(A + "business/tradeCar/traCar/balance/", p -> {
            List<String> ids = split(p.get("path"));
            JsonArray accounts = new JsonArray();
            JsonArray all = new JsonArray();
            for (List<JsonObject> lines : byShop(select(b, "cart", c -> ids.contains(get(c, "id")))).values()) {
                JsonArray carList = new JsonArray();
                for (JsonObject line : lines) {
                    carList.add(cartLine(b, line));
                    all.add(cartLine(b, line));
                }
                JsonObject account = new JsonObject();
                account.add("shoShop", shopHead(b.find("shops", "id", get(lines.get(0), "shopId"))));
                account.add("carList", carList);
                account.addProperty("reduce", 0);
                account.addProperty("discountString", "");
                accounts.add(account);
            }
            JsonObject data = new JsonObject();
            data.add("carAccountsList", accounts);
            data.add("traCarList", all);
            return Backend.ok("", data);
        });
        // freight per shop of the chosen lines, in the same order as the settle answer
        b.route(A + "business/tradeCar/traCar/freight", p -> {
            List<String> ids = split(str(p, "idsStr"));
            JsonArray list = new JsonArray();
            for (List<JsonObject> lines : byShop(select(b, "cart", c -> ids.contains(get(c, "id")))).values()) {
                list.add(freight(b, lines.get(0), subtotal(b, lines)));
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return Backend.ok("", data);
        });
        // place the cart lines: one order per shop; the answer is the new order ids
        b.route(A + "business/tradeCar/traCar/order", p -> {
            List<String> ids = split(str(p, "idsStr"));
            List<String> orderIds = new ArrayList<>();
            int i = 0;
            for (List<JsonObject> lines : byShop(select(b, "cart", c -> ids.contains(get(c, "id")))).values()) {
                JsonObject order = newOrder(b, str(p, "userId"), b.find("shops", "id", get(lines.get(0), "shopId")),
                        str(p, "enterpriseOrders.buyName"), str(p, "enterpriseOrders.buyIphone"), str(p, "enterpriseOrders.buyAddress"),
                        str(p, "messageArray[" + i++ + "]"),
                        // 购物车下单 billType "1" 为需要发票：订单待开票
                        str(p, "enterpriseOrders.billType").equals("1") ? "0" : "");
                for (JsonObject line : lines) {
                    addGoods(b, order, b.find("skus", "id", get(line, "skuId")), line.get("amount").getAsInt());
                }
                order.addProperty("freight", freight(b, lines.get(0), subtotal(b, lines)));
                total(order);
                orderIds.add(get(order, "id"));
            }
            removeAll(b.table("cart"), c -> ids.contains(get(c, "id")));
            return orderIds.isEmpty() ? Backend.fail("请选择商品") : Backend.ok("下单成功", String.join(",", orderIds));
        });
        b.route(A + "business/payment/shopNow", p -> {
            JsonObject sku = b.find("skus", "id", str(p, "id"));
            if (sku == null) {
                return Backend.fail("请选择商品规格");
            }
            int count = Integer.parseInt(str(p, "count"));
            if (count > num(sku, "saleCount")) {
                return Backend.fail("商品库存不足");
            }
            JsonObject goods = b.find("goods", "id", get(sku, "goodsId"));
            JsonObject shop = b.find("shops", "id", get(goods, "shopId"));
            // enterpriseGoods here: goodsId the goods, id the SKU, concat the title
            JsonObject item = new JsonObject();
            item.add("goodsId", goods.get("id"));
            item.add("id", sku.get("id"));
            item.add("concat", goods.get("goodsId"));
            for (String f : Arrays.asList("shopId", "goodsPrice", "stockType", "pickType", "billType", "returnType", "goodsLPicture")) {
                item.add(f, goods.get(f));
            }
            item.addProperty("goodsPrice", num(sku, "salePrise"));
            double sum = num(sku, "salePrise") * count;
            double fare = sum >= num(shop, "freeOver") ? 0 : num(shop, "freight");
            item.addProperty("tFare", String.valueOf(fare));
            item.add("enterpriseGoodsSpec", sku);
            JsonObject shoShop = shopHead(shop);
            shoShop.add("id", shop.get("id"));
            shoShop.add("sellerId", shop.get("sellerId"));
            shoShop.add("userName", shop.get("userName"));
            JsonObject data = new JsonObject();
            data.add("enterpriseGoods", item);
            data.add("shoShop", shoShop);
            data.addProperty("count", count);
            data.addProperty("sum", sum + fare);
            return Backend.ok("进入结算流程", data);
        });
        // buy now: one order of one SKU; the answer is its id
        b.route(A + "business/manage/add", p -> {
            JsonObject sku = b.find("skus", "id", str(p, "specId"));
            JsonObject goods = b.find("goods", "id", str(p, "goodsId"));
            if (sku == null || goods == null) {
                return Backend.fail("商品不存在");
            }
            JsonObject order = newOrder(b, str(p, "userId"), b.find("shops", "id", get(goods, "shopId")),
                    str(p, "buyName"), str(p, "buyIphone"), str(p, "buyAddress"), str(p, "messageInfo"),
                    // 立即购买 billType "0" 为需要发票
                    str(p, "billType").equals("0") ? "0" : "");
            addGoods(b, order, sku, Integer.parseInt(str(p, "orderCount")));
            order.addProperty("freight", Double.parseDouble(str(p, "freight").isEmpty() ? "0" : str(p, "freight")));
            total(order);
            return Backend.ok("下单成功", get(order, "id"));
        });
        // the orders just placed, for the order page the app opens next
        b.route(A + "business/tradeCar/traCar/pay/", p -> {
            JsonArray orders = select(b, "orders", o -> split(p.get("path")).contains(get(o, "id")));
            JsonObject data = new JsonObject();
            data.add("ordersList", orders);
            data.addProperty("plate", "1");
            JsonObject funds = new JsonObject();
            funds.add("backupField10", orders.size() == 0 ? null : orders.get(0).getAsJsonObject().get("orderNo"));
            data.add("fundsChange", funds);
            return Backend.ok("", data);
        });
        b.route(A + "business/manage/one/", p -> Backend.ok("", select(b, "orders", o -> split(p.get("path")).contains(get(o, "id")))));
        // before paying from the order page: the orders must still be waiting for payment
        b.route(A + "business/buyermanage/findGoodsCount", p -> {
            for (JsonElement o : select(b, "orders", o -> split(str(p, "ids")).contains(get(o, "id")))) {
                if (!get(o.getAsJsonObject(), "orderState").equals("0")) {
                    return Backend.fail("订单已失效");
                }
            }
            return Backend.ok("", null);
        });
    }

    private static void orders(final Backend b) {
        b.route(A + "business/buyermanage/list", p -> {
            JsonArray rows = select(b, "orders", o -> get(o, "buyId").equals(str(p, "userId")) && !get(o, "deleteStatus").equals("1")
                    && (str(p, "orderState").isEmpty() || get(o, "orderState").equals(str(p, "orderState")))
                    && (str(p, "assessState").isEmpty() || get(o, "assessState").equals(str(p, "assessState")))
                    && (str(p, "billType").isEmpty() || get(o, "billType").equals(str(p, "billType"))));
            List<JsonObject> list = objects(rows);
            list.sort(Comparator.comparingLong((JsonObject o) -> o.get("id").getAsLong()).reversed());
            return Backend.ok("", rowsData(page(array(list), p), rows.size()));
        });
        // detail/{id},{flag}
        b.route(A + "business/buyermanage/detail/", p -> {
            JsonObject order = b.find("orders", "id", p.get("path").split(",")[0]);
            if (order == null) {
                return Backend.fail("订单不存在");
            }
            JsonObject data = new JsonObject();
            data.add("enterpriseOrders", order);
            JsonObject express = new JsonObject();
            express.add("expressCompany", order.get("expressCompany"));
            express.add("expressCompanyNum", order.get("billwayNo"));
            data.add("logCompanyNum", express);
            // the order's invoice; before one is issued, just its order number and state
            JsonObject invoice = b.find("invoices", "orderNo", get(order, "orderNo"));
            if (invoice == null) {
                invoice = new JsonObject();
                invoice.add("orderNo", order.get("orderNo"));
                invoice.add("billType", order.get("billType"));
            }
            data.add("invInvoice", invoice);
            return Backend.ok("", data);
        });
        // cancel (state 4 with a cause) or confirm receipt (state 3)
        b.route(A + "business/buyermanage/edit", p -> setState(b, str(p, "userId"), split(str(p, "id")), p));
        b.route(A + "business/buyermanage/edits", p -> setState(b, str(p, "userId"), split(str(p, "ids")), p));
        b.route(A + "business/buyermanage/remove", p -> {
            JsonObject order = b.find("orders", "id", str(p, "id"));
            if (order == null || !get(order, "buyId").equals(str(p, "userId"))) {
                return Backend.fail("订单不存在");
            }
            order.addProperty("deleteStatus", "1");
            return Backend.ok("删除成功", null);
        });
        b.route(A + "business/buyermanage/logistics", p -> {
            JsonObject trace = b.find("logistics", "nu", str(p, "billwayNo"));
            return trace == null ? Backend.fail("暂无物流信息") : Backend.ok("", trace);
        });
        b.route(A + "business/payment/address", p -> {
            JsonObject data = new JsonObject();
            data.add("memberGoodsAddresses", select(b, "addresses", a -> get(a, "userId").equals(str(p, "userId"))));
            return Backend.ok("", data);
        });
        b.route(A + "business/memberGoodsAddress/add", p -> {
            if (select(b, "addresses", a -> get(a, "userId").equals(str(p, "userId"))).size() >= 10) {
                return Backend.fail("最多只能新增10条地址");
            }
            JsonObject address = new JsonObject();
            address.addProperty("userId", Long.parseLong(str(p, "userId")));
            address.addProperty("createDate", now());
            address.addProperty("isDefault", "0");
            return Backend.ok("新增成功", fillAddress(b.insert("addresses", "id", address), p));
        });
        b.route(A + "business/memberGoodsAddress/edit", p -> {
            JsonObject address = b.find("addresses", "id", str(p, "id"));
            if (address == null || !get(address, "userId").equals(str(p, "userId"))) {
                return Backend.fail("地址不存在");
            }
            return Backend.ok("修改成功", fillAddress(address, p));
        });
    }

    // ---- balance account and payment ----

    private static void account(final Backend b) {
        b.route(A + "system/userAccount/list", p -> {
            JsonArray list = new JsonArray();
            list.add(account(b, str(p, "userId")));
            return Backend.ok("", list);
        });
        b.route(A + "business/capital/myAccount", p -> {
            JsonObject data = new JsonObject();
            data.add("ua", account(b, str(p, "userId")));
            return Backend.ok("", data);
        });
        b.route(A + "capital/topUpApplication/add", p -> {
            double money;
            try {
                money = Double.parseDouble(str(p, "appNum"));
            } catch (NumberFormatException e) {
                return Backend.fail("充值金额有误");
            }
            if (money <= 0) {
                return Backend.fail("充值金额有误");
            }
            JsonObject account = account(b, str(p, "userId"));
            account.addProperty("cashBalance", round(num(account, "cashBalance") + money));
            account.addProperty("income", round(num(account, "income") + money));
            return Backend.ok("充值成功", null);
        });
        b.route(A + "business/payment/matches", p -> {
            JsonObject user = b.find("users", "userId", str(p, "userId"));
            return user != null && get(user, "payPassword").equals(str(p, "password"))
                    ? Backend.ok("密码正确", null) : Backend.fail("支付密码错误");
        });
        b.route(A + "business/capital/myAccount/editSave", p -> {
            JsonObject user = b.find("users", "userId", str(p, "userId"));
            if (user == null || str(p, "payPassword").isEmpty() || !str(p, "payPassword").equals(str(p, "confirmPassword"))) {
                return Backend.fail("修改失败");
            }
            user.addProperty("payPassword", str(p, "payPassword"));
            return Backend.ok("修改成功", null);
        });
        // pay the orders (relationId, comma-joined) from the balance
        b.route(A + "business/capital/fundsChange/add", p -> {
            JsonObject account = account(b, str(p, "userId"));
            double amount = Double.parseDouble(str(p, "changeAmount"));
            if (amount > num(account, "cashBalance")) {
                return Backend.fail("余额不足，请先充值");
            }
            JsonArray orders = select(b, "orders", o -> split(str(p, "relationId")).contains(get(o, "id"))
                    && get(o, "orderState").equals("0"));
            if (orders.size() == 0) {
                return Backend.fail("订单不存在或已支付");
            }
            account.addProperty("cashBalance", round(num(account, "cashBalance") - amount));
            account.addProperty("expenditure", round(num(account, "expenditure") + amount));
            for (JsonElement o : orders) {
                JsonObject order = o.getAsJsonObject();
                order.addProperty("orderState", "1");
                order.addProperty("payType", "0");
                order.addProperty("payDate", now());
                order.addProperty("updateDate", now());
            }
            JsonObject change = new JsonObject();
            for (String f : Arrays.asList("userId", "userName", "relationId", "changeAmount", "changeColumn", "flowChannel", "plate")) {
                change.addProperty(f, str(p, f));
            }
            change.addProperty("createDate", now());
            b.insert("fundsChanges", "id", change);
            return Backend.ok("支付成功", null);
        });
        // WeChat Pay: the prepay parameters for the orders (the WeChat app then pays them)
        Backend.Route wx = p -> {
            String ids = str(p, "Id").isEmpty() ? str(p, "ids") : str(p, "Id");
            if (select(b, "orders", o -> split(ids).contains(get(o, "id"))).size() == 0) {
                return Backend.fail("订单不存在");
            }
            JsonObject prepay = new JsonObject();
            prepay.addProperty("orderIds", ids);
            // The partner id is one fixed value for every order, and the prepay id is made up here
            // from the new row's id and the timestamp. Real WeChat Pay works differently: the
            // merchant's server gets the prepay id from WeChat's unified-order API.
            prepay.addProperty("partnerId", "1900000109");
            prepay.addProperty("nonceStr", Long.toHexString(System.nanoTime()));
            prepay.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            b.insert("wxPrepays", "id", prepay);
            prepay.addProperty("prepayId", "wx" + get(prepay, "id") + get(prepay, "timeStamp"));
            // The sign is the upper-case hex of Java's String.hashCode over the prepay id and the
            // nonce. WeChat Pay instead signs the sorted request parameters with MD5 or
            // HMAC-SHA256 using the merchant key.
            prepay.addProperty("sign", Integer.toHexString((get(prepay, "prepayId") + get(prepay, "nonceStr")).hashCode()).toUpperCase(Locale.ROOT));
            return Backend.ok("", prepay);
        };
        b.route(A + "business/payment/getConfig", wx);
        b.route(A + "business/payment/getConfigs", wx);
        // Alipay: the order string handed to the Alipay SDK
        Backend.Route ali = p -> {
            String ids = str(p, "Id").isEmpty() ? str(p, "ids") : str(p, "Id");
            JsonArray orders = select(b, "orders", o -> split(ids).contains(get(o, "id")));
            if (orders.size() == 0) {
                return Backend.fail("订单不存在");
            }
            double amount = 0;
            for (JsonElement o : orders) {
                amount += num(o.getAsJsonObject(), "orderReceivable");
            }
            JsonObject data = new JsonObject();
            data.addProperty("errCode", "200");
            // The order string carries a fixed app_id and has no sign, sign_type, timestamp or
            // version parameter. Alipay's app payment instead expects an order string that the
            // merchant's server has signed with its private key.
            data.addProperty("data", "app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8&biz_content="
                    + "{\"out_trade_no\":\"" + get(orders.get(0).getAsJsonObject(), "orderNo") + "\",\"total_amount\":\""
                    + round(amount) + "\",\"subject\":\"订单支付\"}");
            return Backend.ok("", data);
        };
        b.route(A + "business/payment/AndroidAliPay", ali);
        b.route(A + "business/payment/AndroidAliPays", ali);
    }

    // ---- refunds, complaints, reviews ----

    private static void afterSale(final Backend b) {
        // goodsreturn/add/{orderId}/{userId}: refund types for the order
        b.route(A + "goodsreturn/add/", p -> {
            JsonObject data = new JsonObject();
            data.add("csRefundList", b.table("refundTypes"));
            data.add("enterpriseOrders", b.find("orders", "id", p.get("path").split("/")[0]));
            return Backend.ok("", data);
        });
        b.route(A + "goodsreturn/refundCauseAjax", p -> {
            JsonObject data = new JsonObject();
            data.add("causeList", select(b, "refundCauses", c -> get(c, "refundId").equals(str(p, "csRefundNo"))));
            return Backend.ok("", data);
        });
        b.route(A + "goodsreturn/addSave", p -> {
            JsonObject order = b.find("orders", "id", str(p, "orderId"));
            if (order == null) {
                return Backend.fail("订单不存在");
            }
            JsonObject refund = new JsonObject();
            for (String f : Arrays.asList("serveType", "orderId", "orderNo", "buyId", "salerId", "refundType", "returnGoodsType",
                    "orderPrise", "caseId", "goodsCause", "detailDescribeBuy", "ordersBeforeState")) {
                refund.addProperty(f, str(p, f));
            }
            // 仅退款看 goodsState，退货退款看 goodsmoneyState；都从“商家待处理”开始
            refund.addProperty(str(p, "serveType").equals("1") ? "goodsmoneyState" : "goodsState", "0");
            refund.addProperty("pictruePath", str(p, "img"));
            refund.addProperty("createDate", now());
            b.insert("refunds", "id", refund);
            refund.addProperty("returnNo", "TK" + stamp() + get(refund, "id"));
            order.addProperty("orderState", "5");
            order.addProperty("updateDate", now());
            return Backend.ok("提交成功", get(refund, "id"));
        });
        // orderReturnBuyDetail/{state}/{orderId}: the order's latest refund
        b.route(A + "business/orderReturnManage/orderReturnBuyDetail/", p -> {
            String orderId = p.get("path").split("/")[1];
            JsonObject refund = last(select(b, "refunds", r -> get(r, "orderId").equals(orderId)));
            if (refund == null) {
                return Backend.fail("没有退款记录");
            }
            JsonObject order = b.find("orders", "id", orderId);
            JsonObject view = refund.deepCopy();
            JsonObject brief = new JsonObject();
            brief.add("orderState", order.get("orderState"));
            brief.add("goodsTitle", order.get("goodsTitle"));
            brief.add("buyNickname", order.get("buyNickname"));
            view.add("enterpriseOrders", brief);
            JsonObject pictures = new JsonObject();
            pictures.add("pictruePath", refund.get("pictruePath"));
            JsonObject data = new JsonObject();
            data.add("enterpriseOrderReturn", view);
            data.add("buyLy", pictures);
            data.addProperty("time", left(get(refund, "createDate")));
            return Backend.ok("", data);
        });
        // complaint/add/{orderId}: the order with the complaint types
        b.route(A + "complaint/add/", p -> {
            JsonObject order = b.find("orders", "id", p.get("path"));
            if (order == null) {
                return Backend.fail("订单不存在");
            }
            JsonObject list = order.deepCopy();
            list.add("setCsComplaintType", b.table("complaintTypes"));
            JsonObject data = new JsonObject();
            data.add("list", list);
            return Backend.ok("", data);
        });
        b.route(A + "complaint/complaintCauseAjax", p ->
                Backend.ok("", select(b, "complaintCauses", c -> get(c, "complaintId").equals(str(p, "causeId")))));
        b.route(A + "complaint/addSave", p -> {
            JsonObject order = b.find("orders", "id", str(p, "ordersId"));
            if (order == null) {
                return Backend.fail("订单不存在");
            }
            JsonObject complaint = new JsonObject();
            for (String f : Arrays.asList("complaintTypeId", "complaintCauseId", "ordersNo", "ordersId", "complaintPlan",
                    "complaintApply", "initiatorId", "acceptorId", "createBy")) {
                complaint.addProperty(f, str(p, f));
            }
            complaint.addProperty("complaintIntervention", "0");
            complaint.addProperty("shows", str(p, "csComplaintEvidence.shows"));
            complaint.addProperty("picUrl1", str(p, "img"));
            complaint.addProperty("complaintApplicationTime", now());
            b.insert("complaints", "id", complaint);
            complaint.addProperty("complaintNum", "TS" + stamp() + get(complaint, "id"));
            order.addProperty("complainState", "1");
            return Backend.ok("提交成功", get(complaint, "id"));
        });
        // buyDetails/{state}/{orderId}: the order's latest complaint
        b.route(A + "complaint/buyDetails/", p -> {
            String orderId = p.get("path").split("/")[1];
            JsonObject complaint = last(select(b, "complaints", c -> get(c, "ordersId").equals(orderId)));
            if (complaint == null) {
                return Backend.fail("没有投诉记录");
            }
            JsonObject order = b.find("orders", "id", orderId);
            JsonObject user = b.find("users", "userId", get(complaint, "createBy"));
            JsonObject ecUser = new JsonObject();
            ecUser.add("userName", user.get("userName"));
            ecUser.add("loginName", user.get("loginName"));
            JsonObject evidence = new JsonObject();
            evidence.add("shows", complaint.get("shows"));
            evidence.add("picUrl1", complaint.get("picUrl1"));
            JsonObject data = new JsonObject();
            data.add("csComplaint", complaint);
            data.add("csComplaintType", b.find("complaintTypes", "id", get(complaint, "complaintTypeId")));
            data.add("csComplaintCause", b.find("complaintCauses", "id", get(complaint, "complaintCauseId")));
            data.addProperty("time", left(get(complaint, "complaintApplicationTime")));
            data.add("ecUser", ecUser);
            data.add("order", order);
            data.add("mjscpz", evidence);
            return Backend.ok("", data);
        });
        // reviews of an order's goods, orderAssessList[i].*
        b.route(A + "system/enterpriseOrderAssess/add", p -> {
            JsonObject order = b.find("orders", "id", str(p, "id"));
            if (order == null) {
                return Backend.fail("订单不存在");
            }
            JsonObject user = b.find("users", "userId", str(p, "userId"));
            JsonArray goods = order.getAsJsonArray("enterpriseOrderGoods");
            for (int i = 0; i < goods.size(); i++) {
                String k = "orderAssessList[" + i + "].";
                JsonObject line = goods.get(i).getAsJsonObject();
                JsonObject review = new JsonObject();
                review.add("goodsId", line.get("goodsId"));
                review.add("goodsTitle", line.get("goodsTitle"));
                review.add("goodsPrice", line.get("goodsPrise"));
                review.add("propertyName", line.get("skuName"));
                review.addProperty("attributesName", "规格");
                review.add("orderId", order.get("id"));
                review.add("orderNo", order.get("orderNo"));
                review.add("sellerId", order.get("sellerId"));
                review.add("sellerNickname", order.get("sellerNickname"));
                review.addProperty("buyId", str(p, "userId"));
                review.addProperty("createBy", str(p, "userId"));
                review.addProperty("assessId", masked(get(user, "userName")));
                review.addProperty("assessFType", "0");
                review.addProperty("assessConet", str(p, k + "assessConet"));
                review.addProperty("assessResult", str(p, k + "assessResult"));
                review.addProperty("goodsGrade", str(p, k + "goodsGrade"));
                review.addProperty("averageStar", Double.parseDouble(str(p, k + "goodsGrade").isEmpty() ? "0" : str(p, k + "goodsGrade")));
                review.addProperty("logisticalGrade", str(p, k + "logisticalGrade"));
                review.addProperty("pictruePath", str(p, k + "pictruePath"));
                review.addProperty("assessTime", now());
                review.addProperty("createDate", now());
                b.insert("assessments", "id", review);
                JsonObject g = b.find("goods", "id", get(line, "goodsId"));
                g.addProperty("assessCount", g.get("assessCount").getAsInt() + 1);
            }
            order.addProperty("assessState", "1");
            return Backend.ok("评价成功", null);
        });
        // type 0: reviews of the viewer's goods (sent as buyId); type 1 (parentId "1"): reviews the viewer wrote
        b.route(A + "system/enterpriseOrderAssess/list", p -> {
            boolean written = str(p, "parentId").equals("1");
            JsonArray rows = select(b, "assessments", a -> get(a, "assessFType").equals("0")
                    && (written ? get(a, "createBy").equals(str(p, "createBy")) : get(a, "sellerId").equals(str(p, "buyId"))));
            return Backend.ok("", rowsData(page(rows, p), rows.size()));
        });
        b.route(A + "system/enterpriseOrderAssess/answerSave", p -> {
            JsonObject review = b.find("assessments", "id", str(p, "parentId"));
            if (review == null) {
                return Backend.fail("评价不存在");
            }
            JsonObject reply = new JsonObject();
            for (String f : Arrays.asList("parentId", "goodsId", "orderId", "orderNo", "assessFType", "assessConet")) {
                reply.addProperty(f, str(p, f));
            }
            reply.addProperty("createDate", now());
            b.insert("assessments", "id", reply);
            review.addProperty("bid", get(reply, "id"));
            return Backend.ok("回复成功", null);
        });
    }

    // ---- invoices and invoice titles ----

    private static void invoices(final Backend b) {
        b.route(A + "business/manage/Invoice/add", p -> {
            JsonObject order = b.find("orders", "orderNo", str(p, "orderNo"));
            if (order == null) {
                return Backend.fail("订单不存在");
            }
            JsonObject invoice = new JsonObject();
            invoice.addProperty("userId", str(p, "userId"));
            invoice.addProperty("orderNo", str(p, "orderNo"));
            invoice.addProperty("invoiceType", str(p, "invoiceType"));
            invoice.addProperty("makeInvoiceType", str(p, "makeInvoiceType").equals("1") ? "企业" : "个人");
            invoice.addProperty("unitName", str(p, "invoiceTitle"));
            invoice.addProperty("taxpayerName", str(p, "invoiceTaxNo"));
            invoice.addProperty("invoiceContent", str(p, "invoiceContent"));
            invoice.addProperty("invoiceAmount", str(p, "invoiceAmount"));
            invoice.addProperty("buyaddress", str(p, "vatCompanyAddress"));
            invoice.addProperty("vatTelphone", str(p, "vatTelphone"));
            invoice.addProperty("vatBankAccount", str(p, "vatBankName") + " " + str(p, "vatBankAccount"));
            invoice.addProperty("vatCompanyAddress", str(p, "vatCompanyAddress"));
            invoice.addProperty("billType", "0");
            invoice.addProperty("createDate", now());
            b.insert("invoices", "id", invoice);
            // 已申请，等卖家开具
            order.addProperty("billType", "1");
            return Backend.ok("申请成功", null);
        });
        b.route(A + "business/manage/Invoice/buyerlist", p -> {
            JsonArray rows = select(b, "invoices", i -> get(i, "userId").equals(str(p, "userId"))
                    && get(i, "invoiceType").equals(str(p, "invoiceType")));
            return Backend.ok("", rowsData(rows, rows.size()));
        });
        b.route(A + "sdbil/memberBill/list", p -> {
            JsonArray rows = select(b, "billTitles", t -> get(t, "userId").equals(str(p, "userId")));
            return Backend.ok("", rowsData(page(rows, p), rows.size()));
        });
        b.route(A + "sdbil/memberBill/add", p -> {
            if (str(p, "unitName").isEmpty() || str(p, "taxpayerName").isEmpty()) {
                return Backend.fail("请填写发票抬头和税号");
            }
            JsonObject title = new JsonObject();
            for (String f : Arrays.asList("unitName", "taxpayerName", "iphone", "bank", "bankNo")) {
                title.addProperty(f, str(p, f));
            }
            title.addProperty("userId", Long.parseLong(str(p, "userId")));
            title.addProperty("createDate", now());
            b.insert("billTitles", "id", title);
            return Backend.ok("新增成功", null);
        });
        b.route(A + "sdbil/memberBill/remove", p -> {
            List<String> ids = split(str(p, "ids"));
            removeAll(b.table("billTitles"), t -> ids.contains(get(t, "id")));
            return Backend.ok("删除成功", null);
        });
    }

    // ---- favourites and points ----

    private static void mine(final Backend b) {
        b.route(A + "business/traFavorites/add", p -> {
            JsonObject favourite = new JsonObject();
            for (String f : Arrays.asList("userId", "favoritiesType", "sellerId", "shopId", "goodsId")) {
                favourite.addProperty(f, str(p, f));
            }
            favourite.addProperty("createDate", now());
            b.insert("favorites", "id", favourite);
            return Backend.ok("收藏成功", null);
        });
        // favourites of a type, with the goods or shop shown; shopId/goodsId narrow it (shops by shop only)
        b.route(A + "business/traFavorites/list", p -> {
            String type = str(p, "favoritiesType");
            JsonArray rows = new JsonArray();
            for (JsonElement e : select(b, "favorites", f -> get(f, "userId").equals(str(p, "userId"))
                    && get(f, "favoritiesType").equals(type)
                    && (str(p, "shopId").isEmpty() || get(f, "shopId").equals(str(p, "shopId")))
                    && (type.equals("2") || str(p, "goodsId").isEmpty() || get(f, "goodsId").equals(str(p, "goodsId"))))) {
                JsonObject f = e.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.add("id", f.get("id"));
                row.add("favoritiesType", f.get("favoritiesType"));
                row.add("shopId", f.get("shopId"));
                row.add("goodsId", f.get("goodsId"));
                JsonObject shop = b.find("shops", "id", get(f, "shopId"));
                row.add("shopName", shop.get("name"));
                row.add("sign", shop.get("sign"));
                JsonObject goods = b.find("goods", "id", get(f, "goodsId"));
                if (goods != null) {
                    row.add("goodsTitle", goods.get("goodsId"));
                    row.add("goodsPrice", goods.get("goodsPrice"));
                    row.add("goodsPath", goods.get("goodsLPicture"));
                }
                rows.add(row);
            }
            return Backend.ok("", rowsData(rows, rows.size()));
        });
        b.route(A + "business/traFavorites/remove", p -> {
            List<String> ids = split(str(p, "ids"));
            removeAll(b.table("favorites"), f -> ids.contains(get(f, "id")));
            return Backend.ok("删除成功", null);
        });
        b.route(A + "business/myinfo", p -> {
            JsonObject score = b.find("scores", "userId", str(p, "userId"));
            if (score == null) {
                return Backend.fail("暂无积分");
            }
            JsonObject grade = new JsonObject();
            grade.add("gradeName", score.get("gradeName"));
            JsonObject data = new JsonObject();
            data.add("intGradeScore", grade);
            data.add("intScore", score);
            return Backend.ok("", data);
        });
        b.route(A + "system/intScoreList/list", p -> {
            JsonArray rows = select(b, "scoreRecords", r -> get(r, "scoreId").equals(str(p, "scoreId")));
            return Backend.ok("", rowsData(page(rows, p), rows.size()));
        });
    }

    // ---- helpers ----

    private static JsonObject newOrder(Backend b, String userId, JsonObject shop, String name, String phone, String address,
                                       String message, String billType) {
        JsonObject user = b.find("users", "userId", userId);
        JsonObject order = new JsonObject();
        order.addProperty("buyId", Long.parseLong(userId));
        order.addProperty("buyName", name);
        order.addProperty("buyIphone", phone);
        order.addProperty("buyAddress", address);
        order.add("buyNickname", user.get("nickName"));
        order.add("sellerId", shop.get("sellerId"));
        order.add("sellerNickname", shop.get("userName"));
        order.add("shopId", shop.get("id"));
        order.add("shoName", shop.get("name"));
        order.addProperty("orderState", "0");
        order.addProperty("assessState", "0");
        order.addProperty("complainState", "0");
        order.addProperty("billType", billType);
        order.addProperty("pickType", "1");
        order.addProperty("messageInfo", message);
        order.addProperty("deleteStatus", "0");
        order.addProperty("createDate", now());
        order.addProperty("updateDate", now());
        order.add("enterpriseOrderGoods", new JsonArray());
        b.insert("orders", "id", order);
        order.addProperty("orderNo", "DD" + stamp() + get(order, "id"));
        return order;
    }

    /** Adds a SKU line to the order and takes it from stock. */
    private static void addGoods(Backend b, JsonObject order, JsonObject sku, int count) {
        JsonObject goods = b.find("goods", "id", get(sku, "goodsId"));
        JsonArray lines = order.getAsJsonArray("enterpriseOrderGoods");
        JsonObject line = new JsonObject();
        line.addProperty("id", lines.size() + 1);
        line.add("goodsId", goods.get("id"));
        line.add("goodsTitle", goods.get("goodsId"));
        line.add("goodsPrise", sku.get("salePrise"));
        line.addProperty("buyCount", count);
        line.add("skuId", sku.get("id"));
        line.add("skuName", sku.get("skuName"));
        line.add("skuPic", sku.get("salesPicture"));
        line.addProperty("totalMoney", round(num(sku, "salePrise") * count));
        lines.add(line);
        if (!order.has("goodsId")) {
            order.add("goodsId", goods.get("id"));
            order.add("goodsTitle", goods.get("goodsId"));
        }
        stock(b, line, -count);
    }

    private static void stock(Backend b, JsonObject line, int change) {
        JsonObject sku = b.find("skus", "id", get(line, "skuId"));
        JsonObject goods = b.find("goods", "id", get(line, "goodsId"));
        sku.addProperty("saleCount", sku.get("saleCount").getAsInt() + change);
        goods.addProperty("totalCounts", goods.get("totalCounts").getAsInt() + change);
        goods.addProperty("goodsSalecount", goods.get("goodsSalecount").getAsInt() - change);
    }

    /** Count, unit price of the first line, and the amount due (goods plus freight). */
    private static void total(JsonObject order) {
        int count = 0;
        double sum = 0;
        for (JsonElement e : order.getAsJsonArray("enterpriseOrderGoods")) {
            count += e.getAsJsonObject().get("buyCount").getAsInt();
            sum += num(e.getAsJsonObject(), "totalMoney");
        }
        order.addProperty("orderCount", count);
        order.add("orderUnivalence", order.getAsJsonArray("enterpriseOrderGoods").get(0).getAsJsonObject().get("goodsPrise"));
        order.addProperty("orderReceivable", round(sum + num(order, "freight")));
    }

    /** Sets the state of the buyer's orders; a cancel (4) puts the goods back in stock. */
    private static JsonObject setState(Backend b, String userId, List<String> ids, Map<String, String> p) {
        JsonArray orders = select(b, "orders", o -> ids.contains(get(o, "id")) && get(o, "buyId").equals(userId));
        if (orders.size() == 0) {
            return Backend.fail("订单不存在");
        }
        for (JsonElement e : orders) {
            JsonObject order = e.getAsJsonObject();
            if (str(p, "orderState").equals("4")) {
                if (!get(order, "orderState").equals("0")) {
                    return Backend.fail("订单已支付，不能取消");
                }
                for (JsonElement line : order.getAsJsonArray("enterpriseOrderGoods")) {
                    stock(b, line.getAsJsonObject(), line.getAsJsonObject().get("buyCount").getAsInt());
                }
                order.addProperty("cancelCause", str(p, "cancelCause"));
            }
            order.addProperty("orderState", str(p, "orderState"));
            order.addProperty("updateDate", now());
        }
        return Backend.ok("操作成功", null);
    }

    private static JsonObject account(Backend b, String userId) {
        JsonObject account = b.find("accounts", "userId", userId);
        if (account == null) {
            account = new JsonObject();
            account.addProperty("userId", Long.parseLong(userId));
            account.addProperty("cashBalance", 0.0);
            account.addProperty("income", 0.0);
            account.addProperty("expenditure", 0.0);
            b.insert("accounts", "id", account);
        }
        return account;
    }

    private static JsonObject fillAddress(JsonObject address, Map<String, String> p) {
        address.addProperty("takeName", str(p, "takeName"));
        address.addProperty("iphone", str(p, "iphone"));
        address.addProperty("area", str(p, "area"));
        address.addProperty("address", str(p, "address"));
        address.addProperty("fixIphone", str(p, "fixIphone"));
        address.addProperty("mail", str(p, "mail"));
        address.addProperty("addresAlias", str(p, "addresAlias"));
        return address;
    }

    /** A cart line as the app reads it: with the goods, its SKU and the shop. */
    private static JsonObject cartLine(Backend b, JsonObject line) {
        JsonObject sku = b.find("skus", "id", get(line, "skuId"));
        JsonObject goods = b.find("goods", "id", get(sku, "goodsId"));
        JsonObject row = line.deepCopy();
        row.addProperty("type", "goods");
        row.add("goodsTitle", goods.get("goodsId"));
        JsonObject brief = new JsonObject();
        brief.add("goodsId", goods.get("goodsId"));
        brief.add("goodsPrice", sku.get("salePrise"));
        row.add("enterpriseGoods", brief);
        row.add("enterpriseGoodsSpec", sku);
        row.add("shoShop", shopHead(b.find("shops", "id", get(line, "shopId"))));
        return row;
    }

    private static JsonObject shopHead(JsonObject shop) {
        JsonObject head = new JsonObject();
        head.add("name", shop.get("name"));
        head.add("sign", shop.get("sign"));
        return head;
    }

    /** Lines grouped by shop, shops in the order first met. */
    private static Map<String, List<JsonObject>> byShop(JsonArray lines) {
        Map<String, List<JsonObject>> shops = new LinkedHashMap<>();
        for (JsonObject line : objects(lines)) {
            shops.computeIfAbsent(get(line, "shopId"), k -> new ArrayList<>()).add(line);
        }
        return shops;
    }

    private static double subtotal(Backend b, List<JsonObject> lines) {
        double sum = 0;
        for (JsonObject line : lines) {
            sum += num(b.find("skus", "id", get(line, "skuId")), "salePrise") * num(line, "amount");
        }
        return sum;
    }

    /** The shop's freight, free from its freeOver amount on. */
    private static double freight(Backend b, JsonObject line, double subtotal) {
        JsonObject shop = b.find("shops", "id", get(line, "shopId"));
        return subtotal >= num(shop, "freeOver") ? 0 : num(shop, "freight");
    }

    /** Goods cards of a platform page, with the picture list the home page reads. */
    private static JsonArray pageGoods(Backend b, JsonObject page) {
        JsonArray list = new JsonArray();
        for (JsonElement id : page.getAsJsonArray("goodsIds")) {
            JsonObject goods = b.find("goods", "id", id.getAsString()).deepCopy();
            goods.add("img", goods.get("pictures"));
            list.add(goods);
        }
        return list;
    }

    /** Goods in floors by category name. */
    private static JsonArray floors(Backend b, JsonArray goods) {
        Map<String, JsonArray> byName = new LinkedHashMap<>();
        for (JsonObject g : objects(goods)) {
            byName.computeIfAbsent(get(g, "categoryName"), k -> new JsonArray()).add(g);
        }
        JsonArray floors = new JsonArray();
        for (Map.Entry<String, JsonArray> e : byName.entrySet()) {
            JsonObject floor = new JsonObject();
            floor.addProperty("id", floors.size() + 1);
            floor.addProperty("floorName", e.getKey());
            floor.add("enterpriseGoodsParmsList", e.getValue());
            floors.add(floor);
        }
        return floors;
    }

    private static boolean inCategory(Backend b, JsonObject goods, String category) {
        for (JsonObject c = b.find("categories", "id", get(goods, "categoryId")); c != null;
             c = b.find("categories", "id", get(c, "parentId"))) {
            if (get(c, "id").equals(category)) {
                return true;
            }
        }
        return false;
    }

    private static String rootOf(Backend b, JsonObject category) {
        while (!get(category, "parentId").equals("0")) {
            category = b.find("categories", "id", get(category, "parentId"));
        }
        return get(category, "id");
    }

    private static boolean hasProperty(Backend b, JsonObject goods, List<String> values) {
        for (JsonElement s : select(b, "skus", s -> get(s, "goodsId").equals(get(goods, "id")))) {
            if (split(get(s.getAsJsonObject(), "propertyIds")).containsAll(values)) {
                return true;
            }
        }
        return false;
    }

    /** Time left of the 7 days the seller has to answer, e.g. "6天23小时". */
    private static String left(String since) {
        try {
            long ms = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(since).getTime()
                    + 7L * 24 * 3600 * 1000 - System.currentTimeMillis();
            long hours = Math.max(0, ms / 3600000);
            return hours / 24 + "天" + hours % 24 + "小时";
        } catch (java.text.ParseException e) {
            return "";
        }
    }

    private static String masked(String name) {
        return name.isEmpty() ? "匿名" : name.charAt(0) + "**";
    }

    private static JsonArray select(Backend b, String table, Predicate<JsonObject> test) {
        JsonArray out = new JsonArray();
        for (JsonElement e : b.table(table)) {
            if (test.test(e.getAsJsonObject())) {
                out.add(e);
            }
        }
        return out;
    }

    private static void removeAll(JsonArray table, Predicate<JsonObject> test) {
        for (int i = table.size() - 1; i >= 0; i--) {
            if (test.test(table.get(i).getAsJsonObject())) {
                table.remove(i);
            }
        }
    }

    private static JsonObject first(JsonArray list) {
        return list.size() == 0 ? null : list.get(0).getAsJsonObject();
    }

    private static JsonObject last(JsonArray list) {
        return list.size() == 0 ? null : list.get(list.size() - 1).getAsJsonObject();
    }

    /** The page the app asks for (pageNum from 1, pageSize), 30 rows by default. */
    private static JsonArray page(JsonArray all, Map<String, String> p) {
        int num = str(p, "pageNum").isEmpty() ? 1 : Integer.parseInt(str(p, "pageNum"));
        int size = str(p, "pageSize").isEmpty() ? 30 : Integer.parseInt(str(p, "pageSize"));
        JsonArray out = new JsonArray();
        for (int i = (num - 1) * size; i < Math.min(all.size(), num * size); i++) {
            out.add(all.get(i));
        }
        return out;
    }

    private static JsonObject rowsData(JsonArray rows, int total) {
        JsonObject data = new JsonObject();
        data.add("rows", rows);
        data.addProperty("total", total);
        return data;
    }

    private static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    private static JsonArray array(List<JsonObject> list) {
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }

    private static List<String> split(String ids) {
        List<String> out = new ArrayList<>();
        for (String id : ids.split(",")) {
            if (!id.trim().isEmpty()) {
                out.add(id.trim());
            }
        }
        return out;
    }

    private static String str(Map<String, String> p, String key) {
        return p.get(key) == null ? "" : p.get(key);
    }

    /** A field as text ("" when missing or null). */
    private static String get(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e instanceof JsonPrimitive ? e.getAsString() : e.toString();
    }

    private static double num(JsonObject o, String field) {
        return get(o, field).isEmpty() ? 0 : Double.parseDouble(get(o, field));
    }

    private static double round(double money) {
        return Math.round(money * 100) / 100.0;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    private static String stamp() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
    }
}

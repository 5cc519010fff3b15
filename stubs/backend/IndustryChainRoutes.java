/*
 * Backend stand-in (see Backend): the industry-chain routes — news, policies and notices; the
 * shared-resource listings (table cylShared, one supplyType per kind: 10 factory, 8 order, 1 idle
 * capacity, 11 post-processing, 3 carpool, 2 stock, 4 raw material, 5 accessory, 6 equipment sale,
 * 7 repair, 9 sampling, 12 translator, 13 short-haul logistics) with their filters and details;
 * the dictionaries the filter and publish screens pick from; the publish-count check; publishing
 * (each publish uses up one of the user's count); and picture upload.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Paths;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Predicate;

final class IndustryChainRoutes {

    private static final String P = "/app/";
    private static final String SHARED = "cylShared";
    private static final String TIME = "yyyy-MM-dd HH:mm:ss";

    private IndustryChainRoutes() {
    }

    static void register(final Backend b) {
        // 新闻动态 type 0、政策法规 type 1、通知公告 type 6
        b.route(P + "opNews/findOpNewsList", p -> Backend.ok("", page(where(b, "cylNews", o -> is(o, "type", p.get("type"))), p)));
        b.route(P + "opNews/findOpPfNoticeList", p -> Backend.ok("", page(where(b, "cylNews", o -> is(o, "type", p.get("type"))), p)));

        dictionaries(b);

        b.route(P + "shared/findsharedList", p -> Backend.ok("", page(where(b, SHARED, o -> matches(o, p)), p)));
        b.route(P + "shared/getsharedById", p -> {
            JsonObject record = b.find(SHARED, "id", p.get("id"));
            return record == null ? Backend.fail("信息不存在") : Backend.ok("", wrap("share", withAge(record)));
        });
        // 兼职翻译、短途物流
        b.route(P + "shared/list", p -> Backend.ok("", page(where(b, SHARED, o -> matches(o, p)
                && (empty(p.get("language")) || is(o, "languageId", p.get("language")))), p)));
        b.route(P + "integration/edit/{supplyType}/{businessType}/{id}", p -> {
            JsonObject record = b.find(SHARED, "id", p.get("id"));
            return record == null ? Backend.fail("信息不存在") : Backend.ok("", wrap("ecUcBusinessinfo", record));
        });

        b.route(P + "ec/home/opSmMemberRecord/surplusNumBusiness", p -> {
            int left = surplus(b, p.get("userId"));
            return left > 0 ? Backend.ok("剩余发布次数" + left, left) : Backend.fail("您的供求发布次数已用完，请开通会员");
        });
        publishing(b);

        // 图片上传（各页面共用）：文件存在上传目录，key 是存下的文件名（多张以逗号分隔）
        b.route(P + "ec/basics/ecCompent/updateImg", p -> {
            if (empty(p.get("file"))) {
                return Backend.fail("请选择图片");
            }
            List<String> names = new ArrayList<>();
            for (String path : p.get("file").split(",")) {
                JsonObject upload = new JsonObject();
                upload.addProperty("path", path);
                b.insert("uploads", "id", upload);
                names.add(Paths.get(path).getFileName().toString());
            }
            return Backend.ok("上传成功", wrap("key", String.join(",", names)));
        });
        // 图片地址 /profile/avatar/<key>：上传时答出的 key（或存下的路径）取上传的文件，否则取种子 files/ 下同路径的文件
        b.fileRoute("/profile/avatar/", p -> {
            byte[] upload = b.uploaded(p.get("path"));
            return upload != null ? upload : b.seedFile(p.get("path"));
        });
    }

    /** The pickers of the filter and publish screens. */
    private static void dictionaries(final Backend b) {
        // 工序与辅料是树：按上级 id、编码前缀（自身及其下级）查
        b.route(P + "shared/findBsTechnologyList", p -> Backend.ok("", tree(b, "cylTechnology", p)));
        b.route(P + "shared/findBsAccessoriesList", p -> Backend.ok("", tree(b, "cylAccessories", p)));
        String[][] lists = {{"findBsProductList", "cylProducts"}, {"findBsFunctionList", "cylFunctions"},
                {"findBsRawmaterialList", "cylRawmaterials"}, {"findBsTechnologyDivideList", "cylTechnologyDivides"},
                {"findBsEquipmentList", "cylEquipment"}};
        for (String[] l : lists) {
            b.route(P + "shared/" + l[0], p -> Backend.ok("", b.table(l[1])));
        }
        String[][] rows = {{"ecBsRawmaterial", "cylRawmaterials"}, {"ecBsProduct", "cylProducts"},
                {"ecBsFunction", "cylFunctions"}, {"ecBsAccessories", "cylAccessories"}};
        for (String[] l : rows) {
            b.route(P + "f/ec/basics/" + l[0] + "/list", p -> Backend.ok("", wrap("rows", b.table(l[1]))));
        }

        // 发布页第一步：顶层工序（生产 businessType 1，后道 2），订单另有贸易类型与其他要求
        b.route(P + "sharedFactory/add", p -> Backend.ok("", wrap("technologyList", children(b, "cylTechnology", "0", "1"))));
        b.route(P + "sharedProductionLine/add", p -> Backend.ok("", wrap("technologyList", children(b, "cylTechnology", "0", "1"))));
        b.route(P + "afterProcessing/add", p -> Backend.ok("", wrap("technologyList", children(b, "cylTechnology", "0", "2"))));
        b.route(P + "productionNeeds/add", p -> {
            JsonObject data = wrap("technologyList", children(b, "cylTechnology", "0", "1"));
            data.add("ecBsTradetypeList", b.table("cylTradeTypes"));
            data.add("OtherList", b.table("cylOtherRequirements"));
            return Backend.ok("", data);
        });
        // 下一级
        b.route(P + "integration/technologyaAjax", p -> Backend.ok("", wrap("technology", children(b, "cylTechnology", p.get("id"), null))));
        b.route(P + "productionNeeds/getTechnology", p -> Backend.ok("", wrap("list", children(b, "cylTechnology", p.get("superiorId"), null))));
        b.route(P + "afterProcessing/getTechnology", p -> Backend.ok("", wrap("list", children(b, "cylTechnology", p.get("superiorId"), null))));
        b.route(P + "integration/accessoriesAjax", p -> Backend.ok("", wrap("accessories", children(b, "cylAccessories", p.get("id"), null))));
        b.route(P + "integration/add/5/0", p -> Backend.ok("", wrap("accessories", children(b, "cylAccessories", "0", null))));
        // 设备与打样的针型在编织工序之下；设备分类；按分类与产地的品牌；翻译语言
        b.route(P + "proofingDesign/add/0", p -> Backend.ok("", wrap("technologyList", needleTypes(b))));
        for (String s : new String[]{"6", "7"}) {
            b.route(P + "integration/add/" + s + "/0", p -> {
                JsonObject data = wrap("list", b.table("cylEquipment"));
                data.add("technologyList", needleTypes(b));
                return Backend.ok("", data);
            });
        }
        b.route(P + "integration/ajax", p -> Backend.ok("", wrap("ecBsEtBrands", where(b, "cylBrands",
                o -> is(o, "typeData", p.get("typeData")) && is(o, "originType", p.get("originType"))))));
        b.route(P + "integration/add/12/0", p -> Backend.ok("", wrap("ecBsRawmaterialsList", b.table("cylLanguages"))));
    }

    /** One route per publish path: the record's kind, then what that form sends besides the common fields. */
    private static void publishing(final Backend b) {
        b.route(P + "sharedFactory/addEcUcBusinessinfo", p -> publish(b, p, "10", "1", (r, q) -> {
            put(r, "typeData", q.get("backupField1"));
            put(r, "technology", q.get("dataCode"));
        }));
        b.route(P + "sharedProductionLine/addEcUcBusinessinfo", p -> publish(b, p, "1", "1", (r, q) -> {
            put(r, "typeData", q.get("backupField1"));
            put(r, "technology", q.get("dataCode"));
        }));
        // 订单与后道加工的工序在 JSON 里的 ecUcInfotypesList（infoType 10）
        BiConsumer<JsonObject, Map<String, String>> infotypes = (r, q) -> {
            if (empty(q.get("ecUcInfotypesList"))) {
                return;
            }
            for (JsonElement e : new JsonParser().parse(q.get("ecUcInfotypesList")).getAsJsonArray()) {
                JsonObject t = e.getAsJsonObject();
                if (is(t, "infoType", "10")) {
                    put(r, "typeData", str(t, "backupField1"));
                    put(r, "technology", str(t, "dataCode"));
                } else if (is(t, "infoType", "14")) {
                    put(r, "tradeType", str(t, "backupField1"));
                }
            }
        };
        b.route(P + "productionNeeds/addEcUcBusinessinfo", p -> publish(b, p, "8", "1", infotypes));
        b.route(P + "a/afterProcessing/addEcUcBusinessinfo", p -> publish(b, p, "11", "1", infotypes));
        b.route(P + "integration/addSave1/3/1", p -> publish(b, p, "3", "1", (r, q) -> {
        }));
        b.route(P + "integration/addSave1/2/1", p -> publish(b, p, "2", "1", (r, q) -> {
            put(r, "product", q.get("ecUcInfotypeProducts.dataCode"));
            put(r, "function", q.get("ecUcInfotypeFunctions.dataCode"));
            put(r, "rawmaterial", q.get("ecUcInfotypeRawmaterial.dataCode"));
            r.add("ecUcInfotypeList", infotypeList(q, "ecUcInfotypeProducts", "ecUcInfotypeFunctions", "ecUcInfotypeRawmaterial"));
        }));
        b.route(P + "integration/addSave1/4/1", p -> publish(b, p, "4", "1", (r, q) -> {
            put(r, "rawmaterial", q.get("ecUcInfotypeRawmaterial.typeData"));
            r.add("ecUcInfotypeList", infotypeList(q, "ecUcInfotypeRawmaterial"));
        }));
        b.route(P + "integration/addSave1/5/1", p -> publish(b, p, "5", "1", (r, q) -> {
            put(r, "technologyDivide", q.get("ecUcInfotype.dataCode"));
            r.add("ecUcInfotypeList", infotypeList(q, "ecUcInfotype"));
        }));
        BiConsumer<JsonObject, Map<String, String>> equipment = (r, q) -> {
            JsonObject kind = b.find("cylEquipment", "id", q.get("ecUcInfotype.typeData"));
            if (kind != null) {
                put(r, "equipment", str(kind, "name"));
                put(r, "equipmentCode", str(kind, "code"));
            }
            List<String> brands = new ArrayList<>();
            for (String id : q.getOrDefault("ecUcInfotypeBrand.typeData", "").split(",")) {
                JsonObject brand = b.find("cylBrands", "id", id);
                if (brand != null) {
                    brands.add(str(brand, "name"));
                }
            }
            put(r, "machineBrand", String.join(",", brands));
            put(r, "model", q.get("ecUcInfotypeModel.backupField1"));
            put(r, "machineModel", q.get("ecUcInfotypeModel.backupField1"));
            put(r, "technology", q.get("ecUcInfotypeModel.dataCode"));
        };
        b.route(P + "integration/addSave1/6/1", p -> publish(b, p, "6", p.get("businessType"), equipment));
        b.route(P + "integration/addSave1/7/0", p -> publish(b, p, "7", "0", equipment));
        b.route(P + "proofingDesign/addEcUcBusinessinfo", p -> publish(b, p, "9", "0", (r, q) -> {
            put(r, "model", q.get("proofingDesign.backupField1"));
            put(r, "machineModel", q.get("proofingDesign.backupField1"));
            put(r, "technology", q.get("proofingDesign.dataCode"));
        }));
        // 兼职翻译（供需类型在路径里，语言 id 在 ecUcInfotypeRawmaterial.typeData）与短途物流
        b.route(P + "integration/addSave1/12/{businessType}", p -> publish(b, p, "12", p.get("businessType"), (r, q) -> {
            JsonObject language = b.find("cylLanguages", "id", q.get("ecUcInfotypeRawmaterial.typeData"));
            if (language != null) {
                put(r, "languageId", str(language, "id"));
                put(r, "language", str(language, "name"));
            }
        }));
        b.route(P + "integration/addSave1/13/1", p -> publish(b, p, "13", "1", (r, q) -> {
        }));
    }

    private static final String[] COMMON = {"title", "companyName", "userId", "contacts", "contactsTel", "beginValidDate",
            "endValidDate", "locate", "img", "synopsis", "num", "unit", "price", "deliveryCycle", "beginNoworkDate",
            "endNoworkDate", "factoryDate", "originType", "saleType", "transportRange", "isSplit", "tranType", "backupField4"};

    /** Stores a listing of the kind, uses up one of the user's publish count, and answers its id. */
    private static JsonObject publish(Backend b, Map<String, String> p, String supplyType, String businessType,
                                      BiConsumer<JsonObject, Map<String, String>> fill) {
        JsonObject record = new JsonObject();
        for (String field : COMMON) {
            put(record, field, p.get(field));
        }
        record.addProperty("supplyType", supplyType);
        record.addProperty("businessType", businessType);
        JsonObject user = b.find("users", "userId", p.get("userId"));
        record.addProperty("userType", user != null && user.has("enterpriseId") ? "1" : "0");
        try {
            record.addProperty("sum", String.valueOf(Double.parseDouble(p.get("num")) * Double.parseDouble(p.get("price"))));
        } catch (NullPointerException | NumberFormatException e) {
            // 面议
        }
        record.addProperty("createDate", new SimpleDateFormat(TIME).format(new Date()));
        fill.accept(record, p);
        b.insert(SHARED, "id", record);
        JsonObject quota = b.find("cylPublishQuota", "userId", p.get("userId"));
        if (quota != null) {
            quota.addProperty("surplus", quota.get("surplus").getAsInt() - 1);
        }
        return Backend.ok("发布成功", record.get("id").getAsString());
    }

    private static int surplus(Backend b, String userId) {
        JsonObject quota = b.find("cylPublishQuota", "userId", userId);
        return quota == null ? 0 : quota.get("surplus").getAsInt();
    }

    /** The listing filters the list screens send; an empty parameter does not filter. */
    private static boolean matches(JsonObject o, Map<String, String> p) {
        return is(o, "supplyType", p.get("supplyType")) && is(o, "businessType", p.get("businessType"))
                && (empty(p.get("title")) || str(o, "title").contains(p.get("title")))
                && startsAny(o, "technology", p.get("technology")) && startsAny(o, "technologyDivide", p.get("technologyDivide"))
                && startsAny(o, "product", p.get("product")) && startsAny(o, "function", p.get("function"))
                && startsAny(o, "rawmaterial", p.get("rawmaterial"))
                && is(o, "originType", p.get("originType")) && is(o, "equipmentCode", p.get("equipment"))
                && is(o, "machineBrand", p.get("machineBrand")) && is(o, "saleType", p.get("saleType"))
                && between(o, "price", p.get("beginPrice"), p.get("endPrice"))
                && between(o, "num", p.get("beginNum"), p.get("endNum"))
                && carriage(o, p.get("num"));
    }

    /** 运载范围: "15-30" is a range of tons, a single figure that many tons. */
    private static boolean carriage(JsonObject o, String num) {
        if (empty(num)) {
            return true;
        }
        String[] range = num.split("-");
        return between(o, "num", range[0], range[range.length - 1]);
    }

    private static boolean between(JsonObject o, String field, String from, String to) {
        if (empty(from) && empty(to)) {
            return true;
        }
        try {
            double v = Double.parseDouble(str(o, field));
            return (empty(from) || v >= Double.parseDouble(from)) && (empty(to) || v <= Double.parseDouble(to));
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** The record's comma/semicolon list holds a code starting with the value (the value or one below it). */
    private static boolean startsAny(JsonObject o, String field, String value) {
        if (empty(value)) {
            return true;
        }
        for (String code : str(o, field).split("[,;]")) {
            if (code.startsWith(value)) {
                return true;
            }
        }
        return false;
    }

    private static JsonArray tree(Backend b, String table, Map<String, String> p) {
        return where(b, table, o -> is(o, "superiorId", p.get("superiorId"))
                && (empty(p.get("code")) || str(o, "code").startsWith(p.get("code"))));
    }

    private static JsonArray children(Backend b, String table, String superiorId, String businessType) {
        return where(b, table, o -> str(o, "superiorId").equals(superiorId) && is(o, "businessType", businessType));
    }

    private static JsonArray needleTypes(Backend b) {
        return children(b, "cylTechnology", str(b.find("cylTechnology", "code", "GX10"), "id"), null);
    }

    private static JsonArray infotypeList(Map<String, String> p, String... prefixes) {
        JsonArray list = new JsonArray();
        for (String prefix : prefixes) {
            JsonObject t = new JsonObject();
            for (String f : new String[]{"infoType", "dataCode", "backupField1", "typeData"}) {
                put(t, f, p.get(prefix + "." + f));
            }
            list.add(t);
        }
        return list;
    }

    private static JsonArray where(Backend b, String table, Predicate<JsonObject> test) {
        JsonArray out = new JsonArray();
        for (JsonElement e : b.table(table)) {
            if (test.test(e.getAsJsonObject())) {
                out.add(e);
            }
        }
        return out;
    }

    /** Newest first, one page of pageNum/pageSize: {rows, total}; each row carries its age. */
    private static JsonObject page(JsonArray all, Map<String, String> p) {
        List<JsonObject> sorted = new ArrayList<>();
        for (JsonElement e : all) {
            sorted.add(e.getAsJsonObject());
        }
        sorted.sort((x, y) -> str(y, "createDate").compareTo(str(x, "createDate")));
        int size = empty(p.get("pageSize")) ? sorted.size() : Integer.parseInt(p.get("pageSize"));
        int from = empty(p.get("pageNum")) ? 0 : (Integer.parseInt(p.get("pageNum")) - 1) * size;
        JsonArray rows = new JsonArray();
        for (int i = from; i < Math.min(sorted.size(), from + size); i++) {
            rows.add(withAge(sorted.get(i)));
        }
        JsonObject page = wrap("rows", rows);
        page.addProperty("total", sorted.size());
        return page;
    }

    /** A copy with days and hours since it was published. */
    private static JsonObject withAge(JsonObject record) {
        JsonObject copy = record.deepCopy();
        try {
            long ms = System.currentTimeMillis() - new SimpleDateFormat(TIME).parse(str(record, "createDate")).getTime();
            copy.addProperty("days", String.valueOf(ms / 86400000L));
            copy.addProperty("hours", String.valueOf(ms / 3600000L));
        } catch (ParseException e) {
            copy.addProperty("days", "0");
            copy.addProperty("hours", "0");
        }
        return copy;
    }

    private static JsonObject wrap(String name, Object value) {
        JsonObject o = new JsonObject();
        if (value instanceof JsonElement) {
            o.add(name, (JsonElement) value);
        } else {
            o.addProperty(name, (String) value);
        }
        return o;
    }

    private static void put(JsonObject o, String field, String value) {
        if (!empty(value)) {
            o.addProperty(field, value);
        }
    }

    private static boolean is(JsonObject o, String field, String value) {
        return empty(value) || str(o, field).equals(value);
    }

    private static String str(JsonObject o, String field) {
        return o == null || !o.has(field) || o.get(field).isJsonNull() ? "" : o.get(field).getAsString();
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }
}

/*
 * Stand-in for the shop's JSON server, which cannot be had here. One instance answers for all of
 * its host names (reached through the JVM's HTTP proxy setting): every interface/json_* endpoint
 * the app calls, danye.php and the detail pages, and the pictures under upload/. It starts from
 * the seed data in seed.json beside it and keeps what the app sends (users, addresses,
 * favourites, orders, reviews, avatars) in memory.
 */
package shopserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.ty.handianshop.app.JsonHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ShopServer {
    private static final String NO_PICTURE = "200";
    private final File dir;
    private final JSONObject seed;
    private final int pageSize;
    private HttpServer server;
    private int nextId = 1000;
    private final Map<String, byte[]> uploads = new HashMap<String, byte[]>();

    public final List<JSONObject> users = new ArrayList<JSONObject>();
    public final List<JSONObject> addresses = new ArrayList<JSONObject>();
    public final List<JSONObject> favourites = new ArrayList<JSONObject>();
    /** Newest first. */
    public final List<JSONObject> orders = new ArrayList<JSONObject>();
    public final List<JSONObject> reviews = new ArrayList<JSONObject>();
    /** Host and path of every request, in order. */
    public final List<String> requests = new ArrayList<String>();

    /**
     * Loads the seed data from dir (stubs/server).
     */
    public ShopServer(File dir) throws IOException, JSONException {
        this.dir = dir;
        seed = new JSONObject(new String(Files.readAllBytes(new File(dir, "seed.json").toPath()), StandardCharsets.UTF_8));
        pageSize = seed.getInt("pageSize");
        JSONArray seedUsers = seed.getJSONArray("users");
        for (int i = 0; i < seedUsers.length(); i++) {
            JSONObject user = seedUsers.getJSONObject(i);
            register(user.getString("name"), user.getString("password"), user.getString("telephone"));
        }
        JSONArray seedOrders = seed.getJSONArray("orders");
        for (int i = 0; i < seedOrders.length(); i++) {
            JSONObject order = seedOrders.getJSONObject(i);
            addOrder(order, order.getString("user"), order.getString("checkinfo"));
        }
    }

    /**
     * Listens on 127.0.0.1 at port (0 for a free one) and returns the port.
     */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange);
            } catch (RuntimeException | JSONException e) {
                e.printStackTrace();
                send(exchange, 500, "text/plain", e.toString().getBytes(StandardCharsets.UTF_8));
            } finally {
                exchange.close();
            }
        });
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException, JSONException {
        String path = exchange.getRequestURI().getPath();
        requests.add(exchange.getRequestHeaders().getFirst("Host") + path);
        String name = path.substring(path.lastIndexOf('/') + 1);
        Map<String, String> params = new HashMap<String, String>();
        Map<String, byte[]> files = new HashMap<String, byte[]>();
        readParams(exchange, params, files);
        if (path.startsWith("/upload/")) {
            byte[] picture = uploads.get(path.substring(1));
            File file = new File(dir, path.substring(1));
            if (picture == null && file.isFile() && file.getParentFile().getName().equals("upload")) {
                picture = Files.readAllBytes(file.toPath());
            }
            if (picture == null) {
                send(exchange, 404, "text/plain", new byte[0]);
            } else {
                send(exchange, 200, path.endsWith(".png") ? "image/png" : "image/jpeg", picture);
            }
            return;
        }
        String html = page(name, params);
        if (html != null) {
            send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            return;
        }
        // The endpoints are PHP scripts: a name without .php is not found, as on a PHP server.
        JSONObject answer = name.endsWith(".php") ? answer(name.substring(0, name.length() - 4), params, files) : null;
        if (answer == null) {
            send(exchange, 404, "text/plain", new byte[0]);
        } else {
            send(exchange, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private String page(String name, Map<String, String> params) throws JSONException {
        String id = params.get("id");
        String text = null;
        if (name.equals("danye.php")) {
            text = seed.getJSONObject("pages").optString(id, null);
        } else if (name.equals("goods_detail.php") && goods(parseInt(id)) != null) {
            text = goods(parseInt(id)).getString("name");
        } else if (name.equals("news.php") && news(parseInt(id)) != null) {
            text = news(parseInt(id)).getString("summary");
        }
        return text == null ? null : "<html><body><p>" + text + "</p></body></html>";
    }

    private JSONObject answer(String endpoint, Map<String, String> p, Map<String, byte[]> files) throws JSONException {
        switch (endpoint) {
        case "json_user_reg":
            if (user(p.get("name")) != null) {
                return state(500);
            }
            register(p.get("name"), p.get("password"), p.get("telephone"));
            return state(400);
        case "json_user_login": {
            JSONObject user = user(p.get("name"));
            if (user == null) {
                return state(2);
            }
            if (!user.getString("password").equals(p.get("password"))) {
                return state(3);
            }
            return state(400).put("uid", user.getInt("uid"));
        }
        case "json_user_message":
            return userMessage(parseInt(p.get("uid")));
        case "json_member_update": {
            JSONObject user = userById(parseInt(p.get("uid")));
            if (user == null) {
                return state(200);
            }
            user.put("cnname", p.get("cnname")).put("sex", p.get("sex")).put("telephone", p.get("mobile"))
                    .put("qqnum", p.get("qqnum")).put("email", p.get("email"));
            return state(400);
        }
        case "json_upload_touxiang": {
            JSONObject user = userById(parseInt(p.get("uid")));
            if (user == null || files.get("file") == null) {
                return state(200);
            }
            String avatar = "upload/avatar" + user.getInt("uid") + "_" + (nextId++) + ".jpg";
            uploads.put(avatar, files.get("file"));
            user.put("avatar", avatar);
            return state(400);
        }
        case "json_address_prov":
            return list("provList", filter(seed.getJSONArray("provinces"), null, null));
        case "json_address_city":
            return list("cityList", filter(seed.getJSONArray("cities"), "provid", p.get("id")));
        case "json_address_country":
            return list("counList", filter(seed.getJSONArray("districts"), "cityid", p.get("id")));
        case "json_address_school":
            return list("schoolList", filter(seed.getJSONArray("schools"), "counid", p.get("id")));
        case "json_address_list":
            return addressList(parseInt(p.get("uid")));
        case "json_address_add":
            return saveAddress(new JSONObject().put("aid", nextId++), p, true);
        case "json_address_update": {
            JSONObject address = address(parseInt(p.get("id")));
            return address == null ? state(200) : saveAddress(address, p, false);
        }
        case "json_address_del": {
            JSONObject address = address(parseInt(p.get("aid")));
            return address != null && addresses.remove(address) ? state(400) : state(200);
        }
        case "json_address_moren": {
            JSONObject address = address(parseInt(p.get("aid")));
            if (address == null || address.getInt("uid") != parseInt(p.get("uid"))) {
                return state(200);
            }
            makeDefault(address);
            return state(400);
        }
        case "json_goods_type":
            return categories(0, "title");
        case "json_goods_typesecond":
            return categories(parseInt(p.get("id")), "name");
        case "json_goods_typethird":
            return categories(parseInt(p.get("id")), "name");
        case "json_goods_list": {
            int tid = parseInt(p.get("tid"));
            List<JSONObject> found = new ArrayList<JSONObject>();
            for (JSONObject goods : allGoods()) {
                if (inCategory(goods.getInt("cat"), tid)) {
                    found.add(goods);
                }
            }
            return goodsPage("infoList", found, p, false);
        }
        case "json_goods_search": {
            List<JSONObject> found = new ArrayList<JSONObject>();
            String keyword = p.containsKey("search") ? p.get("search").trim() : "";
            for (JSONObject goods : allGoods()) {
                if (!keyword.isEmpty() && goods.getString("name").contains(keyword)) {
                    found.add(goods);
                }
            }
            return goodsPage("infoList", found, p, false);
        }
        case "json_goods_tehui": {
            int type = parseInt(p.get("todayType"));
            List<JSONObject> found = new ArrayList<JSONObject>();
            for (JSONObject goods : allGoods()) {
                int today = goods.getInt("today");
                if (today > 0 && (type == 0 || today == type)) {
                    found.add(0, goods);
                }
            }
            return goodsPage("todayList", found, p, true);
        }
        case "json_goods_info":
            return goodsInfo(parseInt(p.get("id")), parseInt(p.get("uid")));
        case "json_user_collect": {
            int uid = parseInt(p.get("uid"));
            int gid = parseInt(p.get("gid"));
            if (userById(uid) == null || goods(gid) == null) {
                return state(200);
            }
            if (!isFavourite(uid, gid)) {
                favourites.add(0, new JSONObject().put("uid", uid).put("gid", gid));
            }
            return state(400);
        }
        case "json_collect_list": {
            int uid = parseInt(p.get("uid"));
            List<JSONObject> found = new ArrayList<JSONObject>();
            for (JSONObject favourite : favourites) {
                if (favourite.getInt("uid") == uid) {
                    found.add(goods(favourite.getInt("gid")));
                }
            }
            return goodsPage("keepList", found, p, true);
        }
        case "json_order_submit":
            return submitOrder(new JSONObject(p.get("orderList")));
        case "json_user_order":
            return userOrders(parseInt(p.get("uid")), parseInt(p.get("page")));
        case "json_order_show": {
            JSONObject order = order(p.get("name"));
            return order == null ? new JSONObject() : orderDetail(order);
        }
        case "json_order_queren": {
            JSONObject order = order(p.get("ordernum"));
            if (order == null || !"等待收货".equals(order.getString("checkinfo"))) {
                return state(200);
            }
            order.put("checkinfo", "结算完毕");
            return state(400);
        }
        case "json_orderlist_del": {
            JSONObject found = null;
            for (JSONObject order : orders) {
                if (order.getInt("oid") == parseInt(p.get("id"))) {
                    found = order;
                }
            }
            return found != null && orders.remove(found) ? state(400) : state(200);
        }
        case "json_user_comment":
            return comment(new JSONObject(p.get("json")));
        case "json_school_list":
            return newsPage(parseInt(p.get("page")));
        case "json_school_info": {
            JSONObject item = news(parseInt(p.get("sid")));
            if (item == null) {
                return state(200);
            }
            return state(400).put("title", item.getString("title")).put("author", item.getString("author"))
                    .put("time", parseDate(item.getString("time"))).put("pic", item.getString("pic"))
                    .put("content", "http://www.market.example/news.php?id=" + item.getInt("id"));
        }
        case "json_index_show": {
            JSONObject answer = new JSONObject().put("statr", 400).put("adpic", seed.getJSONArray("banners"));
            JSONObject tiles = seed.getJSONObject("tiles");
            for (java.util.Iterator<String> keys = tiles.keys(); keys.hasNext();) {
                String key = keys.next();
                answer.put(key, tiles.getString(key));
            }
            return answer;
        }
        default:
            return null;
        }
    }

    // ---- users

    private void register(String name, String password, String telephone) throws JSONException {
        users.add(new JSONObject().put("uid", users.size() + 1).put("name", name).put("password", password)
                .put("telephone", telephone).put("cnname", name).put("qqnum", "").put("email", "")
                .put("avatar", NO_PICTURE));
    }

    private JSONObject user(String name) throws JSONException {
        for (JSONObject user : users) {
            if (user.getString("name").equals(name)) {
                return user;
            }
        }
        return null;
    }

    public JSONObject userById(int uid) {
        for (JSONObject user : users) {
            if (user.optInt("uid") == uid) {
                return user;
            }
        }
        return null;
    }

    private JSONObject userMessage(int uid) throws JSONException {
        JSONObject user = userById(uid);
        if (user == null) {
            return state(200);
        }
        String address = "";
        for (JSONObject item : addresses) {
            if (item.getInt("uid") == uid && item.getInt("moren") == 400) {
                address = addressText(item) + item.getString("dizhi");
            }
        }
        return state(400).put("name", user.getString("cnname")).put("phone", user.getString("telephone"))
                .put("address", address).put("qqnum", user.getString("qqnum")).put("email", user.getString("email"))
                .put("avatar", user.getString("avatar"));
    }

    // ---- addresses

    private JSONObject addressList(int uid) throws JSONException {
        JSONArray list = new JSONArray();
        for (JSONObject address : addresses) {
            if (address.getInt("uid") == uid) {
                list.put(new JSONObject(address.toString()).put("prov", region("provinces", "provid", address.getString("provid"), "prov"))
                        .put("city", region("cities", "cityid", address.getString("cityid"), "city"))
                        .put("country", region("districts", "counid", address.getString("countryid"), "coun"))
                        .put("school", region("schools", "schoolid", address.getString("schoolid"), "school")));
            }
        }
        return state(400).put("addressList", list);
    }

    private JSONObject saveAddress(JSONObject address, Map<String, String> p, boolean added) throws JSONException {
        int uid = parseInt(p.get("uid"));
        if (userById(uid) == null) {
            return state(200);
        }
        address.put("uid", uid).put("name", p.get("uname")).put("phone", p.get("phone")).put("provid", p.get("prov"))
                .put("cityid", p.get("city")).put("countryid", p.get("country")).put("schoolid", p.get("school"))
                .put("dizhi", p.get("dizhi")).put("moren", 200);
        if (added) {
            addresses.add(address);
        }
        boolean hasDefault = false;
        for (JSONObject item : addresses) {
            hasDefault |= item.getInt("uid") == uid && item.getInt("moren") == 400;
        }
        if ("2".equals(p.get("xuanzhong")) || !hasDefault) {
            makeDefault(address);
        }
        return state(400);
    }

    private void makeDefault(JSONObject address) throws JSONException {
        for (JSONObject item : addresses) {
            if (item.getInt("uid") == address.getInt("uid")) {
                item.put("moren", item == address ? 400 : 200);
            }
        }
    }

    private JSONObject address(int aid) throws JSONException {
        for (JSONObject address : addresses) {
            if (address.getInt("aid") == aid) {
                return address;
            }
        }
        return null;
    }

    private String addressText(JSONObject address) throws JSONException {
        return region("provinces", "provid", address.getString("provid"), "prov")
                + region("cities", "cityid", address.getString("cityid"), "city")
                + region("districts", "counid", address.getString("countryid"), "coun")
                + region("schools", "schoolid", address.getString("schoolid"), "school");
    }

    private String region(String table, String idKey, String id, String nameKey) throws JSONException {
        JSONArray rows = filter(seed.getJSONArray(table), idKey, id);
        return rows.length() == 0 ? "" : rows.getJSONObject(0).getString(nameKey);
    }

    // ---- goods

    private List<JSONObject> allGoods() throws JSONException {
        List<JSONObject> all = new ArrayList<JSONObject>();
        JSONArray goods = seed.getJSONArray("goods");
        for (int i = 0; i < goods.length(); i++) {
            all.add(goods.getJSONObject(i));
        }
        return all;
    }

    private JSONObject goods(int id) throws JSONException {
        for (JSONObject goods : allGoods()) {
            if (goods.getInt("id") == id) {
                return goods;
            }
        }
        return null;
    }

    private JSONObject category(int id) throws JSONException {
        JSONArray all = seed.getJSONArray("categories");
        for (int i = 0; i < all.length(); i++) {
            if (all.getJSONObject(i).getInt("id") == id) {
                return all.getJSONObject(i);
            }
        }
        return null;
    }

    /** Whether category cat is tid or lies below it. */
    private boolean inCategory(int cat, int tid) throws JSONException {
        for (JSONObject category = category(cat); category != null; category = category(category.getInt("parent"))) {
            if (category.getInt("id") == tid) {
                return true;
            }
        }
        return false;
    }

    private JSONObject categories(int parent, String nameKey) throws JSONException {
        JSONArray list = new JSONArray();
        JSONArray all = seed.getJSONArray("categories");
        for (int i = 0; i < all.length(); i++) {
            JSONObject category = all.getJSONObject(i);
            if (category.getInt("parent") == parent) {
                list.put(new JSONObject().put("id", category.getInt("id")).put(nameKey, category.getString("title"))
                        .put("pic", category.optString("pic", NO_PICTURE)));
            }
        }
        return list("lsList", list);
    }

    /**
     * One page of goods as a list screen reads them; withCounts adds old price and review counts.
     */
    private JSONObject goodsPage(String key, List<JSONObject> goods, Map<String, String> p, boolean withCounts) throws JSONException {
        int page = Math.max(1, parseInt(p.get("page")));
        JSONArray list = new JSONArray();
        for (int i = (page - 1) * pageSize; i < Math.min(goods.size(), page * pageSize); i++) {
            JSONObject item = goods.get(i);
            JSONObject row = new JSONObject().put("id", item.getInt("id")).put("name", item.getString("name"))
                    .put("price", item.getDouble("price")).put("pic", item.getJSONArray("pics").getString(0));
            if (withCounts) {
                row.put("old", item.getDouble("old")).put("now", item.getDouble("price"))
                        .put("hao", reviewCount(item.getInt("id"), 1)).put("zhong", reviewCount(item.getInt("id"), 2))
                        .put("cha", reviewCount(item.getInt("id"), 3));
            }
            list.put(row);
        }
        return state(400).put("total", pages(goods.size())).put(key, list);
    }

    private int reviewCount(int gid, int star) throws JSONException {
        int count = 0;
        for (JSONObject review : reviews) {
            if (review.getInt("gid") == gid && review.getInt("star") == star) {
                count++;
            }
        }
        return count;
    }

    private boolean isFavourite(int uid, int gid) throws JSONException {
        for (JSONObject favourite : favourites) {
            if (favourite.getInt("uid") == uid && favourite.getInt("gid") == gid) {
                return true;
            }
        }
        return false;
    }

    private JSONObject goodsInfo(int id, int uid) throws JSONException {
        JSONObject goods = goods(id);
        if (goods == null) {
            return state(200);
        }
        JSONArray pathList = new JSONArray();
        JSONArray pics = goods.getJSONArray("pics");
        for (int i = 0; i < pics.length(); i++) {
            pathList.put(new JSONObject().put("path", pics.getString(i)));
        }
        JSONArray reviewList = new JSONArray();
        for (JSONObject review : reviews) {
            if (review.getInt("gid") == id) {
                reviewList.put(new JSONObject().put("name", review.getString("name"))
                        .put("content", review.getString("content")).put("star", review.getInt("star")));
            }
        }
        return state(400).put("goodlist", new JSONObject().put("name", goods.getString("name"))
                .put("picurl", "http://www.mall.example/" + pics.getString(0)).put("stock", goods.getInt("stock"))
                .put("sellNum", String.valueOf(goods.getInt("sales"))).put("price", goods.getDouble("price"))
                .put("keep", isFavourite(uid, id) ? 1 : 0)
                .put("detail", "http://www.mall.example/goods_detail.php?id=" + id)
                .put("pathlist", pathList).put("review", reviewList));
    }

    // ---- orders

    private JSONObject submitOrder(JSONObject order) throws JSONException {
        if (user(order.optString("username")) == null || order.getJSONArray(JsonHelper.GOODS).length() == 0) {
            return state(200);
        }
        addOrder(order, order.getString("username"), "等待发货");
        return state(400);
    }

    private void addOrder(JSONObject order, String userName, String checkinfo) throws JSONException {
        int oid = nextId++;
        JSONArray goods = order.getJSONArray(JsonHelper.GOODS);
        double total = 0;
        for (int i = 0; i < goods.length(); i++) {
            total += goods.getJSONObject(i).getDouble("price") * goods.getJSONObject(i).getInt("quantity");
        }
        orders.add(0, new JSONObject(order.toString()).put("oid", oid).put("uid", user(userName).getInt("uid"))
                .put("ordernum", new SimpleDateFormat("yyyyMMdd").format(new Date()) + oid)
                .put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()))
                .put("checkinfo", checkinfo).put("ispinglun", 200).put("goodspirce", total + order.optDouble("yf", 0)));
    }

    private JSONObject order(String ordernum) throws JSONException {
        for (JSONObject order : orders) {
            if (order.getString("ordernum").equals(ordernum)) {
                return order;
            }
        }
        return null;
    }

    private JSONObject userOrders(int uid, int page) throws JSONException {
        List<JSONObject> mine = new ArrayList<JSONObject>();
        for (JSONObject order : orders) {
            if (order.getInt("uid") == uid) {
                mine.add(order);
            }
        }
        JSONArray list = new JSONArray();
        for (int i = (Math.max(1, page) - 1) * pageSize; i < Math.min(mine.size(), Math.max(1, page) * pageSize); i++) {
            JSONObject order = mine.get(i);
            JSONArray goodList = new JSONArray();
            JSONArray goods = order.getJSONArray(JsonHelper.GOODS);
            for (int j = 0; j < goods.length(); j++) {
                JSONObject item = goods.getJSONObject(j);
                goodList.put(new JSONObject().put("id", item.getInt("id")).put("title", item.getString("title"))
                        .put("num", item.getInt("quantity")).put("price", item.getDouble("price"))
                        .put("pic", picturePath(item.getString("imageUrl"))));
            }
            list.put(new JSONObject().put("oid", order.getInt("oid")).put("ordernum", order.getString("ordernum"))
                    .put("time", order.getString("time")).put("ispinglun", order.getInt("ispinglun"))
                    .put("amount", order.getDouble("goodspirce")).put("goodlist", goodList));
        }
        return new JSONObject().put("total", pages(mine.size())).put("infolist", list);
    }

    private JSONObject orderDetail(JSONObject order) throws JSONException {
        JSONArray goodList = new JSONArray();
        JSONArray goods = order.getJSONArray(JsonHelper.GOODS);
        for (int i = 0; i < goods.length(); i++) {
            JSONObject item = goods.getJSONObject(i);
            goodList.put(new JSONObject().put("picurl", picturePath(item.getString("imageUrl")))
                    .put("title", item.getString("title")).put("num", item.getInt("quantity"))
                    .put("price", item.getDouble("price")));
        }
        return new JSONObject().put("prov", order.getString("prov")).put("city", order.getString("city"))
                .put("country", order.getString("country")).put("school", order.getString("school"))
                .put("provname", region("provinces", "provid", order.getString("prov"), "prov"))
                .put("cityname", region("cities", "cityid", order.getString("city"), "city"))
                .put("countryname", region("districts", "counid", order.getString("country"), "coun"))
                .put("schoolname", region("schools", "schoolid", order.getString("school"), "school"))
                .put("message", order.getString("buyremark")).put("address", order.getString("address"))
                .put("username", order.getString("truename")).put("phone", order.getString("phone"))
                .put("goodspirce", order.getDouble("goodspirce")).put("yf", order.optDouble("yf", 0))
                .put("checkinfo", order.getString("checkinfo")).put("goodlist", goodList);
    }

    /** The path below the host of a picture the app sends back as a whole URL. */
    private static String picturePath(String url) {
        int upload = url.indexOf("upload/");
        return upload < 0 ? NO_PICTURE : url.substring(upload);
    }

    private JSONObject comment(JSONObject json) throws JSONException {
        JSONObject order = order(json.getString("ordernum"));
        JSONObject user = userById(json.getInt("uid"));
        if (order == null || user == null || order.getInt("uid") != user.getInt("uid") || order.getInt("ispinglun") != 200) {
            return state(200);
        }
        JSONArray goods = json.getJSONArray(JsonHelper.GOODS);
        for (int i = 0; i < goods.length(); i++) {
            JSONObject item = goods.getJSONObject(i);
            reviews.add(new JSONObject().put("gid", item.getInt("id")).put("name", user.getString("name"))
                    .put("content", item.getString("remark")).put("star", item.getInt("quantity")));
        }
        order.put("ispinglun", 400);
        return state(400);
    }

    // ---- campus news

    private JSONObject news(int id) throws JSONException {
        JSONArray all = seed.getJSONArray("news");
        for (int i = 0; i < all.length(); i++) {
            if (all.getJSONObject(i).getInt("id") == id) {
                return all.getJSONObject(i);
            }
        }
        return null;
    }

    private JSONObject newsPage(int page) throws JSONException {
        JSONArray all = seed.getJSONArray("news");
        JSONArray list = new JSONArray();
        page = Math.max(1, page);
        for (int i = (page - 1) * pageSize; i < Math.min(all.length(), page * pageSize); i++) {
            JSONObject item = all.getJSONObject(all.length() - 1 - i);
            list.put(new JSONObject().put("id", item.getInt("id")).put("title", item.getString("title"))
                    .put("time", item.getString("time")).put("content", item.getString("summary"))
                    .put("pic", item.getString("pic")));
        }
        return state(400).put("total", pages(all.length())).put("schoolList", list);
    }

    private static long parseDate(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(date).getTime();
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    // ---- helpers

    private int pages(int count) {
        return (count + pageSize - 1) / pageSize;
    }

    private static JSONObject state(int state) throws JSONException {
        return new JSONObject().put("state", state);
    }

    /** 400 with the rows, or 200 when there are none. */
    private static JSONObject list(String key, JSONArray rows) throws JSONException {
        return rows.length() == 0 ? state(200) : state(400).put(key, rows);
    }

    private static JSONArray filter(JSONArray rows, String key, String value) throws JSONException {
        JSONArray found = new JSONArray();
        for (int i = 0; i < rows.length(); i++) {
            if (key == null || rows.getJSONObject(i).getString(key).equals(value)) {
                found.put(rows.getJSONObject(i));
            }
        }
        return found;
    }

    private static int parseInt(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            OutputStream out = exchange.getResponseBody();
            out.write(body);
            out.close();
        }
    }

    /**
     * The query string, and a url-encoded or multipart body.
     */
    private static void readParams(HttpExchange exchange, Map<String, String> params, Map<String, byte[]> files) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            decode(query, params);
        }
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            readMultipart(body, type.substring(type.indexOf("boundary=") + 9), params, files);
        } else if (body.length > 0) {
            decode(new String(body, StandardCharsets.UTF_8), params);
        }
    }

    private static void decode(String form, Map<String, String> params) throws IOException {
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    private static void readMultipart(byte[] body, String boundary, Map<String, String> params, Map<String, byte[]> files) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int headerEnd = part.indexOf("\r\n\r\n");
            int nameStart = part.indexOf("name=\"");
            if (headerEnd < 0 || nameStart < 0 || nameStart > headerEnd) {
                continue;
            }
            String name = part.substring(nameStart + 6, part.indexOf('"', nameStart + 6));
            String value = part.substring(headerEnd + 4, part.length() - 2);
            if (part.substring(0, headerEnd).contains("filename=")) {
                files.put(name, value.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                params.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1;) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toByteArray();
    }
}

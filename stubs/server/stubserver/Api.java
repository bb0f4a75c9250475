/*
 * Stands in for the HitsRadio backend API (ConstantUrls.UrlMain, ".../mobileapi/"): one method
 * per endpoint the app calls, working on the Store. Request keys and reply shapes follow the app's
 * request and reply models; each endpoint keeps the status convention its callers read.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class Api {

    static final String EXPIRED = "Failed to authenticate token.";
    static final int PAGE_SIZE = 10;
    static final long OTP_LIFETIME_MS = 15 * 60 * 1000L;
    static final int MAX_PICTURE_BYTES = 2 * 1024 * 1024;

    static class Reply {
        final int status;
        final JsonObject body;

        Reply(int status, JsonObject body) {
            this.status = status;
            this.body = body;
        }
    }

    private final Store store;
    private final Path uploadDir;
    /** Absolute image base of the current request, e.g. "http://127.0.0.1:8080/media/". */
    private String imageBase;

    Api(Store store, Path uploadDir) {
        this.store = store;
        this.uploadDir = uploadDir;
    }

    /** path is the part after "/mobileapi/", its segments already decoded. */
    Reply handle(List<String> path, JsonObject b, String imageBase) throws IOException {
        this.imageBase = imageBase;
        String name = String.join("/", path);
        switch (name) {
            case "userSignIn": return signIn(b);
            case "facebook/user": return facebookUser(b);
            case "userSignUp": return signUp(b);
            case "userFogotPassword": return forgotPassword(b);
            case "verifyOtp": return verifyOtp(b);
            case "userResetPassword": return resetPassword(b);
            case "user/basicInfo": return basicInfo(b);
            case "user/updateBasicInfo": return updateBasicInfo(b);
            case "user/updateStatus": return updateStatus(b);
            case "user/updatePassword": return updatePassword(b);
            case "user/public/user-profile-pic": return uploadPicture(b);
            case "user/accountStats": return accountStats(b);
            case "user/delete": return deleteAccount(b);
            case "categories": return categories();
            case "stations":
            case "stationGenericSuffle": return stations(b);
            case "user/artist/song": return songsByArtist(b);
            case "searchSuggestions": return searchSuggestions(b);
            case "user/artist/all": return allArtists(b);
            case "user/artist/search": return searchArtists(b);
            case "user/artist/check": return checkArtist(b);
            case "user/artist/join": return follow(b, true);
            case "user/artist/unjoin": return follow(b, false);
            case "user/artist/userCount": return followerCount(b);
            case "user/getUserArtists": return userArtists(b);
            case "user/songLike": return songLike(b);
            case "user/favorites": return favourites(b);
            case "user/favorites-change": return changeFavourite(b);
            case "getComments": return comments(b);
            case "user/songComment": return addComment(b);
            case "user/friend/all": return browseUsers(b);
            case "user/friend/search": return searchUsers(b);
            case "user/friend/request": return sendFriendRequest(b);
            case "user/friend/showRequest": return showRequests(b);
            case "user/friend/acceptRequest": return acceptRequest(b);
            case "user/friend/declineRequest": return declineRequest(b);
            case "user/friend/unfriendUser": return unfriend(b);
            case "user/friend/checkFriend": return checkFriend(b);
            case "user/friendAccountStatsById": return friendAccountStats(b);
            case "user/conversation/all": return conversations(b, "inbox");
            case "user/conversation/showTrash/all": return conversations(b, "trash");
            case "user/conversation/sendMessage": return sendMessage(b);
            case "user/conversation/deleteMessages": return moveConversation(b, "trash");
            case "user/conversation/undoDelete": return moveConversation(b, "inbox");
            case "user/conversation/permanentlyDelete": return moveConversation(b, "deleted");
            case "user/sendRequest": return songRequest(b);
            case "sendContactUs": return contactUs(b);
            default:
                break;
        }
        if (path.size() == 3 && path.get(0).equals("getSongs")) {
            return stationSongs(path.get(1), path.get(2));
        }
        if (path.size() == 2 && path.get(0).equals("check-artist")) {
            return artistBio(path.get(1));
        }
        if (path.size() == 3 && path.get(0).equals("check-lyrics")) {
            return lyrics(path.get(1), path.get(2));
        }
        if (path.size() == 3 && name.startsWith("user/getUserFriends/")) {
            return friendList(b);
        }
        if (path.size() == 4 && name.startsWith("user/conversation/getMessages/")) {
            return messages(b, path.get(3));
        }
        if (path.size() == 4 && name.startsWith("user/public/userDetails/")) {
            return userDetails(path.get(3));
        }
        if (path.size() == 4 && name.startsWith("user/public/userProfileVisit/")) {
            return profileVisit(b, path.get(3));
        }
        if (path.size() == 4 && name.startsWith("user/public/userArtists/")) {
            return publicArtists(path.get(3));
        }
        if (path.size() == 4 && name.startsWith("user/public/userFriends/")) {
            return publicFriends(path.get(3));
        }
        return new Reply(404, obj("code", 404, "message", "Unknown endpoint " + name));
    }

    // ---------------------------------------------------------------- helpers

    static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            put(o, (String) keyValues[i], keyValues[i + 1]);
        }
        return o;
    }

    static void put(JsonObject o, String key, Object value) {
        if (value == null) {
            o.add(key, null);
        } else if (value instanceof JsonElement) {
            o.add(key, (JsonElement) value);
        } else if (value instanceof Number) {
            o.addProperty(key, (Number) value);
        } else if (value instanceof Boolean) {
            o.addProperty(key, (Boolean) value);
        } else {
            o.addProperty(key, value.toString());
        }
    }

    static Reply ok(Object... keyValues) {
        return new Reply(200, obj(keyValues));
    }

    /** The first of the keys that holds a value, as text (numbers without a trailing ".0"). */
    static String str(JsonObject b, String... keys) {
        for (String key : keys) {
            JsonElement e = b.get(key);
            if (e != null && e.isJsonPrimitive()) {
                String s = e.getAsString();
                if (e.getAsJsonPrimitive().isNumber() && s.endsWith(".0")) {
                    s = s.substring(0, s.length() - 2);
                }
                return s;
            }
        }
        return null;
    }

    static Integer num(String s) {
        if (s == null) {
            return null;
        }
        try {
            return (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    static String text(String s) {
        return s == null ? "" : s;
    }

    static boolean contains(String haystack, String needle) {
        return haystack != null && haystack.toLowerCase(Locale.ROOT).contains(needle.toLowerCase(Locale.ROOT));
    }

    private Store.User user(JsonObject b) {
        return store.userByToken(str(b, "token"));
    }

    private String image(String relative) {
        return relative == null || relative.isEmpty() ? "" : imageBase + relative;
    }

    private JsonObject userData(Store.User u) {
        return obj("uid", u.uid, "username", text(u.username), "firstname", text(u.firstname),
                "lastname", text(u.lastname), "email", text(u.email), "gender", text(u.gender),
                "status", text(u.status), "profilePic", text(u.profilePic), "dob", dobOut(text(u.dob)));
    }

    private JsonObject person(Store.User u) {
        return obj("uid", u.uid, "firstname", text(u.firstname), "lastname", text(u.lastname),
                "gender", text(u.gender), "profilePic", text(u.profilePic), "email", text(u.email));
    }

    private JsonObject songJson(Store.Song s, int uid) {
        return obj("songid", s.songid, "name", s.name, "artist", s.artist, "loc", s.loc,
                "albumImg", image(s.albumImg), "catid", s.catid, "type", text(s.type),
                "lyrics", s.lyricsBody == null ? "0" : "1", "liked", store.liked(uid, s.songid) ? "1" : "0");
    }

    private JsonObject artistJson(Store.Artist a) {
        return obj("aid", a.aid, "name", a.name, "shortdesc", text(a.shortdesc), "longdesc", text(a.longdesc),
                "youtube", text(a.youtube), "addedon", text(a.addedon), "new_ilink", image(a.ilink), "del", "0");
    }

    /**
     * A stored dob (epoch milliseconds) goes out as dd;MM;yyyy, the form the basic-info dialog splits
     * and shows (ManageProfileActivity.displayBasicInfoData). ProfileActivity reads the same key as
     * epoch milliseconds but shows nothing of it; it only logs the parse error.
     */
    static String dobOut(String dob) {
        if (!dob.matches("\\d+")) {
            return dob;
        }
        SimpleDateFormat format = new SimpleDateFormat("dd;MM;yyyy");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new java.util.Date(Long.parseLong(dob)));
    }

    /** dd-MM-yyyy, dd;MM;yyyy or dd/MM/yyyy becomes epoch milliseconds (noon UTC); digits stay. */
    static String normaliseDob(String dob) throws ParseException {
        String d = dob.trim();
        if (d.isEmpty() || d.matches("\\d+")) {
            return d;
        }
        Matcher m = Pattern.compile("(\\d{1,2})\\D(\\d{1,2})\\D(\\d{4})").matcher(d);
        if (!m.matches()) {
            throw new ParseException(dob, 0);
        }
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy HH:mm");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        format.setLenient(false);
        return String.valueOf(format.parse(m.group(1) + "-" + m.group(2) + "-" + m.group(3) + " 12:00").getTime());
    }

    // ---------------------------------------------------------------- A. account

    private Reply signIn(JsonObject b) {
        String email = str(b, "email");
        String password = str(b, "password");
        Store.User u = email == null ? null : store.userByEmail(email.trim());
        if (u == null || password == null || u.passwordHash == null || !u.passwordHash.equals(Store.hash(password))) {
            return new Reply(404, obj("success", false, "code", 404, "message", "Invalid email or password"));
        }
        u.lastLogin = Store.now();
        return ok("success", true, "code", 200, "message", "Login successfully",
                "token", store.startSession(u), "data", userData(u));
    }

    private Reply facebookUser(JsonObject b) {
        String fid = str(b, "fid");
        if (blank(fid)) {
            return ok("status", 400, "success", false, "message", "Facebook id is missing");
        }
        String name = text(str(b, "name")).trim();
        String email = str(b, "email");
        Store.User u = store.userByFbId(fid);
        if (u == null && !blank(email)) {
            u = store.userByEmail(email.trim());
            if (u != null) {
                u.fbId = fid;
            }
        }
        if (u == null) {
            u = new Store.User();
            u.uid = store.nextUid();
            u.fbId = fid;
            u.email = blank(email) ? null : email.trim();
            u.username = name;
            String[] parts = name.split(" ", 2);
            u.firstname = parts[0];
            u.lastname = parts.length > 1 ? parts[1] : "";
            u.gender = "";
            u.dob = "";
            u.status = "";
            u.profilePic = text(str(b, "proPic"));
            store.users.add(u);
        }
        u.lastLogin = Store.now();
        return ok("status", 200, "success", true, "code", 200, "message", "Login successfully",
                "token", store.startSession(u), "data", userData(u));
    }

    private Reply signUp(JsonObject b) {
        String email = str(b, "email");
        String password = str(b, "password");
        String display = str(b, "display");
        JsonElement check = b.get("check");
        if (blank(email) || blank(password) || blank(display)) {
            return new Reply(400, obj("success", false, "code", 400, "message", "Email, display name and password are required"));
        }
        if (check != null && check.isJsonPrimitive() && !check.getAsBoolean()) {
            return new Reply(400, obj("success", false, "code", 400, "message", "Please accept the terms and conditions"));
        }
        if (store.userByEmail(email.trim()) != null) {
            return new Reply(400, obj("success", false, "code", 400, "message", "This email is already registered"));
        }
        Store.User u = new Store.User();
        u.uid = store.nextUid();
        u.email = email.trim();
        u.passwordHash = Store.hash(password);
        u.username = display.trim();
        u.firstname = text(str(b, "firstName")).trim();
        u.lastname = text(str(b, "lastName")).trim();
        u.gender = text(str(b, "gender"));
        u.dob = "";
        u.status = "";
        u.profilePic = "";
        u.lastLogin = "";
        store.users.add(u);
        return ok("success", true, "code", 200, "message", "Signup successfully! Please Login.");
    }

    private Reply forgotPassword(JsonObject b) {
        String email = str(b, "email");
        Store.User u = blank(email) ? null : store.userByEmail(email.trim());
        if (u == null) {
            return new Reply(400, obj("success", "false", "code", 400, "message", "This email is not registered"));
        }
        store.resets.removeIf(r -> r.uid == u.uid);
        Store.Reset reset = new Store.Reset();
        reset.uid = u.uid;
        reset.otp = store.newOtp();
        reset.expires = System.currentTimeMillis() + OTP_LIFETIME_MS;
        store.resets.add(reset);
        // No e-mail goes out here: the OTP only reaches the StubServer log, and verifyOtp accepts
        // it once, until OTP_LIFETIME_MS (15 minutes) after this request.
        StubServer.log("OTP for " + u.email + ": " + reset.otp);
        return ok("success", "success", "code", 200, "message", "OTP has been sent to your email");
    }

    private Reply verifyOtp(JsonObject b) {
        String otp = str(b, "otp");
        Store.Reset reset = otp == null ? null : store.resetByOtp(otp.trim());
        if (reset == null || reset.verified || reset.expires < System.currentTimeMillis()) {
            return new Reply(400, obj("status", "Failed", "code", 400, "message", "Invalid or expired OTP"));
        }
        reset.verified = true;
        reset.resetToken = store.newToken();
        return ok("status", "Sucess", "code", 200, "message", "OTP verified successfully", "token", reset.resetToken);
    }

    private Reply resetPassword(JsonObject b) {
        Store.Reset reset = store.resetByToken(str(b, "token"));
        String password = str(b, "password");
        String confirm = str(b, "confirmPassword");
        if (reset == null || reset.expires < System.currentTimeMillis()) {
            return ok("success", "false", "code", 400, "message", "Reset link is invalid or has expired");
        }
        if (blank(password) || password.length() < 8) {
            return ok("success", "false", "code", 400, "message", "Password must be at least 8 characters");
        }
        if (!password.equals(confirm)) {
            return ok("success", "false", "code", 400, "message", "Passwords do not match");
        }
        Store.User u = store.user(reset.uid);
        store.resets.remove(reset);
        if (u == null) {
            return ok("success", "false", "code", 404, "message", "User not found");
        }
        u.passwordHash = Store.hash(password);
        return ok("success", "ok", "code", 200, "message", "Password has been reset successfully");
    }

    private Reply basicInfo(JsonObject b) {
        Store.User u = user(b);
        if (u == null) {
            return ok("success", false, "code", 401, "message", EXPIRED);
        }
        return ok("success", true, "code", 200, "message", "ok", "data", userData(u));
    }

    private Reply updateBasicInfo(JsonObject b) {
        Store.User u = user(b);
        if (u == null) {
            return ok("success", false, "code", 401, "message", EXPIRED);
        }
        String dob = str(b, "dob");
        if (dob != null) {
            try {
                dob = normaliseDob(dob);
            } catch (ParseException e) {
                return ok("success", false, "code", 400, "message", "Date of birth must be dd-MM-yyyy");
            }
        }
        String username = str(b, "username");
        if (username != null && blank(username)) {
            return ok("success", false, "code", 400, "message", "Display name can't be empty");
        }
        if (username != null) {
            u.username = username.trim();
        }
        if (str(b, "firstname") != null) {
            u.firstname = str(b, "firstname").trim();
        }
        if (str(b, "lastname") != null) {
            u.lastname = str(b, "lastname").trim();
        }
        if (str(b, "gender") != null) {
            u.gender = str(b, "gender");
        }
        if (dob != null) {
            u.dob = dob;
        }
        return ok("success", true, "code", 200, "message", "Profile updated successfully");
    }

    private Reply updateStatus(JsonObject b) {
        Store.User u = user(b);
        if (u == null) {
            return ok("success", false, "code", 401, "message", EXPIRED);
        }
        u.status = text(str(b, "status")).trim();
        return ok("success", true, "code", 200, "message", "Status updated successfully");
    }

    private Reply updatePassword(JsonObject b) {
        Store.User u = user(b);
        if (u == null) {
            return ok("success", false, "code", 401, "message", EXPIRED);
        }
        String oldPassword = str(b, "oldPassword");
        String newPassword = str(b, "newPassword");
        if (oldPassword == null || u.passwordHash == null || !u.passwordHash.equals(Store.hash(oldPassword))) {
            return new Reply(400, obj("success", false, "code", 400, "message", "Current password does not match"));
        }
        if (blank(newPassword) || newPassword.length() < 8) {
            return ok("success", false, "code", 400, "message", "New password must be at least 8 characters");
        }
        u.passwordHash = Store.hash(newPassword);
        return ok("success", true, "code", 200, "message", "Password updated successfully");
    }

    private Reply uploadPicture(JsonObject b) throws IOException {
        Store.User u = user(b);
        if (u == null) {
            return ok("code", 401, "success", false, "message", EXPIRED);
        }
        String image = str(b, "image");
        byte[] bytes;
        try {
            bytes = blank(image) ? new byte[0] : Base64.getMimeDecoder().decode(image);
        } catch (IllegalArgumentException e) {
            bytes = new byte[0];
        }
        if (bytes.length > MAX_PICTURE_BYTES) {
            return new Reply(413, obj("code", 413, "success", false, "message", "Image size too large"));
        }
        String extension = StubServer.imageExtension(bytes);
        if (extension == null) {
            return ok("code", 400, "success", false, "message", "Image is missing or not a JPEG/PNG");
        }
        String fileName = "user" + u.uid + "_" + System.currentTimeMillis() + "." + extension;
        Files.write(uploadDir.resolve(fileName), bytes);
        u.profilePic = fileName;
        return ok("code", 200, "success", true, "message", "Profile picture updated", "imageName", fileName);
    }

    private Reply accountStats(JsonObject b) {
        Store.User u = user(b);
        if (u == null) {
            return ok("code", 401, "message", EXPIRED);
        }
        return ok("code", 200, "message", "ok", "views", u.views, "lastLogin", text(u.lastLogin), "rank", store.rank(u));
    }

    private Reply deleteAccount(JsonObject b) {
        Store.User u = user(b);
        if (u == null) {
            return ok("code", 401, "success", false, "message", EXPIRED);
        }
        store.deleteUser(u);
        return ok("code", 200, "success", true, "message", "Your account has been deleted");
    }

    // ---------------------------------------------------------------- B. catalogue

    private List<Store.Station> stationsIn(String groups) {
        List<Store.Station> list = new ArrayList<>();
        for (String group : text(groups).split(",")) {
            for (Store.Station s : store.stations) {
                if (s.group.equalsIgnoreCase(group.trim()) && !list.contains(s)) {
                    list.add(s);
                }
            }
        }
        return list;
    }

    private int songCount(Store.Station s) {
        return s.songs.isEmpty() ? store.songsByArtist(s.sname).size() : s.songs.size();
    }

    private Reply categories() {
        List<Store.Category> sorted = new ArrayList<>(store.categories);
        Collections.sort(sorted, Comparator.comparingInt(c -> c.position));
        JsonArray data = new JsonArray();
        for (Store.Category c : sorted) {
            data.add(obj("id", String.valueOf(c.id), "mainCategoryName", c.mainCategoryName,
                    "categoryImage", c.categoryImage, "darkCategoryImage", c.darkCategoryImage,
                    "subCategories", c.subCategories, "stationCount", String.valueOf(stationsIn(c.subCategories).size()),
                    "position", String.valueOf(c.position), "headText", c.headText, "subHeadText", c.subHeadText));
        }
        if (data.size() == 0) {
            return ok("code", 404, "message", "No categories found", "data", data);
        }
        return ok("code", 200, "message", "ok", "data", data);
    }

    /** subCategories names station groups; a value naming none (the app's "80573") lists every regular station. */
    private Reply stations(JsonObject b) {
        List<Store.Station> list = stationsIn(str(b, "subCategories"));
        if (list.isEmpty()) {
            for (Store.Station s : store.stations) {
                if (!s.songs.isEmpty()) {
                    list.add(s);
                }
            }
        }
        JsonArray data = new JsonArray();
        for (Store.Station s : list) {
            data.add(obj("sid", s.sid, "sname", s.sname, "sdesc", text(s.sdesc), "stationCode", s.stationCode,
                    "ltStationCode", s.ltStationCode, "imageArt", s.imageArt, "img", s.img, "songCount", songCount(s)));
        }
        if (data.size() == 0) {
            return ok("code", 404, "message", "No stations found", "data", data);
        }
        return ok("code", 200, "message", "ok", "data", data);
    }

    private Reply stationSongs(String sid, String userId) {
        Integer id = num(sid);
        Integer uid = num(userId);
        Store.Station station = id == null ? null : store.station(id);
        JsonArray data = new JsonArray();
        if (station != null) {
            for (int songid : station.songs) {
                Store.Song s = store.song(songid);
                if (s != null) {
                    data.add(songJson(s, uid == null ? 0 : uid));
                }
            }
        }
        if (data.size() == 0) {
            return ok("code", 404, "message", "No songs found", "data", data);
        }
        return ok("code", 200, "message", "ok", "data", data);
    }

    private Reply songsByArtist(JsonObject b) {
        String artistName = str(b, "artistName");
        if (blank(artistName)) {
            return ok("code", 400, "message", "No artist name", "count", 0, "data", new JsonArray());
        }
        Store.User u = user(b);
        Integer userId = num(str(b, "userId"));
        int uid = u != null ? u.uid : userId == null ? 0 : userId;
        JsonArray data = new JsonArray();
        for (Store.Song s : store.songsByArtist(artistName.trim())) {
            data.add(songJson(s, uid));
        }
        if (data.size() == 0) {
            return ok("code", 404, "message", "No songs found", "count", 0, "data", data);
        }
        return ok("code", 200, "message", "ok", "count", data.size(), "data", data);
    }

    private Reply searchSuggestions(JsonObject b) {
        String query = text(str(b, "searchQuery")).trim();
        JsonArray artists = new JsonArray();
        JsonArray stations = new JsonArray();
        if (!query.isEmpty()) {
            for (Store.Artist a : store.artists) {
                if (contains(a.name, query)) {
                    artists.add(obj("aid", String.valueOf(a.aid), "name", a.name));
                }
            }
            for (Store.Station s : store.stations) {
                if (!s.songs.isEmpty() && contains(s.sname, query)) {
                    stations.add(obj("sid", String.valueOf(s.sid), "sname", s.sname,
                            "stationCode", s.stationCode, "ltStationCode", s.ltStationCode));
                }
            }
        }
        return ok("status", 200, "message", "ok",
                "data", obj("artistSuggestion", artists, "stationSuggestion", stations));
    }

    private Reply artistBio(String name) {
        Store.Artist a = store.artistByName(name.trim());
        if (a == null || blank(a.bio)) {
            return ok("status", 404, "message", "Artist info is not available");
        }
        return ok("status", 200, "message", "ok", "desc", a.bio, "image", text(a.bioImage));
    }

    private Reply lyrics(String artist, String song) {
        for (Store.Song s : store.songs) {
            // A song without lyrics has status 200 and an empty lyrics_body, which the player shows
            // as "Not available".
            if (s.name.equalsIgnoreCase(song.trim()) && s.artist.equalsIgnoreCase(artist.trim())) {
                return ok("status", 200, "message", "ok", "lyrics_body", text(s.lyricsBody),
                        "lyrics_copyright", text(s.lyricsCopyright), "pixel_tracking_url", "");
            }
        }
        return ok("status", 404, "message", "Lyrics not found");
    }

    // ---------------------------------------------------------------- C. artists

    private Reply allArtists(JsonObject b) {
        if (store.artists.isEmpty()) {
            return ok("code", 404, "message", "No artists found", "data", new JsonArray());
        }
        Integer page = num(str(b, "page"));
        int from = (page == null || page < 1 ? 0 : page - 1) * PAGE_SIZE;
        List<Store.Artist> sorted = new ArrayList<>(store.artists);
        Collections.sort(sorted, Comparator.comparing(a -> a.name.toLowerCase(Locale.ROOT)));
        JsonArray data = new JsonArray();
        for (int i = from; i < sorted.size() && i < from + PAGE_SIZE; i++) {
            data.add(artistJson(sorted.get(i)));
        }
        return ok("code", 200, "message", "ok", "data", data);
    }

    private Reply searchArtists(JsonObject b) {
        String text = text(str(b, "searchText")).trim();
        JsonArray data = new JsonArray();
        if (!text.isEmpty()) {
            for (Store.Artist a : store.artists) {
                if (contains(a.name, text)) {
                    data.add(artistJson(a));
                }
            }
        }
        if (data.size() == 0) {
            return new Reply(404, obj("code", 404, "message", "No artist found"));
        }
        return ok("code", 200, "message", "ok", "data", data);
    }

    private Reply checkArtist(JsonObject b) {
        Store.User u = user(b);
        if (u == null) {
            return ok("code", 401, "message", EXPIRED);
        }
        Integer aid = num(str(b, "artistId"));
        if (aid != null && store.follows(u.uid, aid)) {
            return ok("code", 200, "message", "You follow this artist");
        }
        return ok("code", 400, "message", "You don't follow this artist");
    }

    private Reply follow(JsonObject b, boolean join) {
        Store.User u = user(b);
        if (u == null) {
            return new Reply(401, obj("code", 401, "success", false, "message", EXPIRED));
        }
        Integer aid = num(str(b, "artistId"));
        if (aid == null || store.artist(aid) == null) {
            return new Reply(404, obj("code", 404, "success", false, "message", "Artist not found"));
        }
        boolean following = store.follows(u.uid, aid);
        if (join && !following) {
            Store.Follow f = new Store.Follow();
            f.uid = u.uid;
            f.aid = aid;
            store.follows.add(f);
        } else if (!join) {
            store.follows.removeIf(f -> f.uid == u.uid && f.aid == aid);
        }
        return ok("code", 200, "success", true,
                "message", join ? "Artist followed" : "Artist unfollowed",
                "count", String.valueOf(store.followerCount(aid)));
    }

    private Reply followerCount(JsonObject b) {
        Integer aid = num(str(b, "artistId"));
        if (aid == null || store.artist(aid) == null) {
            return ok("code", 404, "message", "Artist not found", "count", "0");
        }
        return ok("code", 200, "message", "ok", "count", String.valueOf(store.followerCount(aid)));
    }

    private JsonArray followedArtists(int uid) {
        JsonArray data = new JsonArray();
        for (Store.Follow f : store.follows) {
            Store.Artist a = f.uid == uid ? store.artist(f.aid) : null;
            if (a != null) {
                data.add(obj("aid", a.aid, "name", a.name, "new_ilink", image(a.ilink), "longdesc", text(a.longdesc)));
            }
        }
        return data;
    }

    private Reply userArtists(JsonObject b) {
        Store.User u = user(b);
        if (u == null) {
            return ok("code", 401, "message", EXPIRED);
        }
        JsonArray data = followedArtists(u.uid);
        if (data.size() == 0) {
            return ok("code", 400, "message", "No artist found", "artistData", data);
        }
        return ok("code", 200, "message", "ok", "artistData", data);
    }

    // ---------------------------------------------------------------- D. likes and comments

    private Reply songLike(JsonObject b) {
        Store.User u = user(b);
        if (u == null) {
            return ok("code", 401, "message", EXPIRED);
        }
        Integer songid = num(str(b, "songId"));
        Store.Song s = songid == null ? null : store.song(songid);
        if (s == null && !blank(str(b, "songName"))) {
            s = store.songByName(str(b, "songName").trim());
        }
        if (s == null) {
            return ok("code", 400, "message", "Song not found");
        }
        Store.Like like = store.like(u.uid, s.songid);
        if (like == null) {
            like = new Store.Like();
            like.slid = store.nextSlid();
            like.uid = u.uid;
            like.songid = s.songid;
            like.songName = s.name;
            like.point = 1;
            store.likes.add(like);
        } else {
            like.point = like.point == 1 ? 0 : 1;
        }
        return ok("code", 200, "message", like.point == 1 ? "Added to favourites" : "Removed from favourites");
    }

    private Reply favourites(JsonObject b) {
        Store.User u = user(b);
        if (u == null) {
            return ok("code", 401, "message", EXPIRED);
        }
        JsonArray data = new JsonArray();
        for (Store.Like like : store.likes) {
            if (like.uid == u.uid && like.point == 1) {
                Store.Song s = store.song(like.songid);
                data.add(obj("slid", like.slid, "songid", like.songid, "songName", like.songName,
                        "point", like.point, "uid", like.uid, "albumImg", s == null ? "" : image(s.albumImg)));
            }
        }
        if (data.size() == 0) {
            return ok("code", 400, "message", "No favourite songs", "data", data);
        }
        return ok("code", 200, "message", "ok", "data", data);
    }

    private Reply changeFavourite(JsonObject b) {
        Store.User u = user(b);
        if (u == null) {
            return ok("code", 401, "message", EXPIRED);
        }
        Integer slid = num(str(b, "slid"));
        Integer point = num(str(b, "point"));
        Store.Like like = slid == null ? null : store.likeBySlid(slid);
        if (like == null || like.uid != u.uid) {
            return ok("code", 404, "message", "Favourite not found");
        }
        like.point = point != null && point == 1 ? 1 : 0;
        return ok("code", 200, "message", like.point == 1 ? "Added to favourites" : "Removed from favourites");
    }

    /** Comments are matched on song title and channel (the app sends the previous song's id). */
    private Reply comments(JsonObject b) {
        String songName = str(b, "songName");
        if (blank(songName)) {
            Integer songid = num(str(b, "songId"));
            Store.Song s = songid == null ? null : store.song(songid);
            songName = s == null ? "" : s.name;
        }
        String channel = text(str(b, "channel")).trim();
        JsonArray data = new JsonArray();
        for (Store.Comment c : store.comments) {
            Store.User author = store.user(c.uid);
            if (author != null && c.songName.equalsIgnoreCase(songName.trim()) && c.channel.equals(channel)) {
                data.add(obj("profilePic", text(author.profilePic), "firstname", text(author.firstname), "comment", c.comment));
            }
        }
        return ok("code", 200, "message", "ok", "commentData", data);
    }

    private Reply addComment(JsonObject b) {
        Store.User u = user(b);
        if (u == null) {
            return ok("code", 401, "message", EXPIRED);
        }
        String comment = str(b, "cmnt");
        String songName = str(b, "sname");
        if (blank(songName)) {
            Integer songid = num(str(b, "sid"));
            Store.Song s = songid == null ? null : store.song(songid);
            songName = s == null ? null : s.name;
        }
        if (blank(comment) || blank(songName)) {
            return ok("code", 400, "message", "Comment or song is missing");
        }
        Store.Comment c = new Store.Comment();
        c.uid = u.uid;
        c.channel = text(str(b, "stid")).trim();
        c.songName = songName.trim();
        c.comment = comment.trim();
        c.created = Store.now();
        store.comments.add(c);
        return ok("code", 200, "message", "Comment added");
    }

    // ---------------------------------------------------------------- E. friends

    /** Users the caller can send a request to: not the caller, no friendship or request either way. */
    private List<Store.User> strangers(Store.User me) {
        List<Store.User> list = new ArrayList<>();
        for (Store.User other : store.users) {
            if (other.uid != me.uid && store.friendship(me.uid, other.uid) == null) {
                list.add(other);
            }
        }
        return list;
    }

    private Reply friendList(JsonObject b) {
        Store.User u = user(b);
        if (u == null) {
            return ok("code", 401, "message", EXPIRED, "friendData", new JsonArray());
        }
        JsonArray data = new JsonArray();
        for (Store.User friend : store.friends(u.uid)) {
            data.add(person(friend));
        }
        if (data.size() == 0) {
            // The callers' no-friends branches read an HTTP error status whose body has code 400.
            return new Reply(400, obj("code", 400, "message", "No friends found"));
        }
        return ok("code", 200, "message", "ok", "friendData", data);
    }

    private Reply browseUsers(JsonObject b) {
        Store.User u = user(b);
        if (u == null) {
            return ok("code", 401, "message", EXPIRED, "user", new JsonArray());
        }
        Integer page = num(str(b, "page"));
        int from = (page == null || page < 1 ? 0 : page - 1) * PAGE_SIZE;
        List<Store.User> list = strangers(u);
        JsonArray data = new JsonArray();
        for (int i = from; i < list.size() && i < from + PAGE_SIZE; i++) {
            data.add(person(list.get(i)));
        }
        return ok("code", 200, "message", "ok", "user", data);
    }

    private Reply searchUsers(JsonObject b) {
        Store.User u = user(b);
        if (u == null) {
            return ok("code", 401, "message", EXPIRED, "data", new JsonArray());
        }
        String text = text(str(b, "searchText")).trim();
        if (text.length() < 2) {
            return ok("code", 400, "message", "Type at least two characters", "data", new JsonArray());
        }
        JsonArray data = new JsonArray();
        for (Store.User other : strangers(u)) {
            if (contains(other.firstname, text) || contains(other.lastname, text) || contains(other.username, text)
                    || contains(other.email, text) || contains(text(other.firstname) + " " + text(other.lastname), text)) {
                data.add(person(other));
            }
        }
        if (data.size() == 0) {
            return ok("code", 404, "message", "No user found", "data", data);
        }
        return ok("code", 200, "message", "ok", "data", data);
    }

    private Reply sendFriendRequest(JsonObject b) {
        Store.User u = user(b);
        if (u == null) {
            return ok("code", 401, "message", EXPIRED);
        }
        Integer uid = num(str(b, "uid"));
        Store.User other = uid == null ? null : store.user(uid);
        if (other == null || other.uid == u.uid) {
            return ok("code", 404, "message", "User not found");
        }
        Store.Friendship f = store.friendship(u.uid, other.uid);
        if (f != null) {
            return ok("code", 400, "message", f.accepted ? "You are already friends" : "A friend request is already pending");
        }
        f = new Store.Friendship();
        f.from = u.uid;
        f.to = other.uid;
        f.sent = Store.now();
        store.friendships.add(f);
        return ok("code", 200, "message", "Friend Request sent successfully");
    }

    private Reply showRequests(JsonObject b) {
        Store.User u = user(b);
        if (u == null) {
            return ok("code", 401, "message", EXPIRED);
        }
        JsonArray sent = new JsonArray();
        JsonArray received = new JsonArray();
        for (Store.Friendship f : store.friendships) {
            if (f.accepted) {
                continue;
            }
            Store.User other = f.from == u.uid ? store.user(f.to) : f.to == u.uid ? store.user(f.from) : null;
            if (other != null) {
                JsonObject row = person(other);
                row.addProperty("sent", f.sent);
                (f.from == u.uid ? sent : received).add(row);
            }
        }
        return ok("code", 200, "message", "ok", "iSend", sent, "iReceive", received);
    }

    private Reply acceptRequest(JsonObject b) {
        Store.User u = user(b);
        if (u == null) {
            return ok("success", false, "code", 401, "message", EXPIRED);
        }
        Integer uid = num(str(b, "uid"));
        Store.Friendship f = uid == null ? null : store.friendship(u.uid, uid);
        if (f == null || f.accepted || f.to != u.uid) {
            return ok("success", false, "code", 404, "message", "No friend request from this user");
        }
        f.accepted = true;
        return ok("success", true, "code", 200, "message", "Friend request accepted", "uid", String.valueOf(uid));
    }

    /** Rejects a received request or cancels a sent one. */
    private Reply declineRequest(JsonObject b) {
        Store.User u = user(b);
        if (u == null) {
            return ok("code", 401, "message", EXPIRED);
        }
        Integer uid = num(str(b, "uid"));
        Store.Friendship f = uid == null ? null : store.friendship(u.uid, uid);
        if (f == null || f.accepted) {
            return ok("code", 404, "message", "No pending friend request with this user");
        }
        store.friendships.remove(f);
        return ok("code", 200, "message", "Friend request removed");
    }

    private Reply unfriend(JsonObject b) {
        Store.User u = user(b);
        if (u == null) {
            return new Reply(401, obj("code", 401, "success", false, "message", EXPIRED));
        }
        Integer uid = num(str(b, "uid"));
        Store.Friendship f = uid == null ? null : store.friendship(u.uid, uid);
        if (f == null || !f.accepted) {
            return new Reply(404, obj("code", 404, "success", false, "message", "You are not friends with this user"));
        }
        store.friendships.remove(f);
        return ok("code", 200, "success", true, "message", "Friend removed");
    }

    private Reply checkFriend(JsonObject b) {
        Store.User u = user(b);
        if (u == null) {
            return ok("code", 401, "message", EXPIRED);
        }
        Integer uid = num(str(b, "uid"));
        Store.Friendship f = uid == null ? null : store.friendship(u.uid, uid);
        String status = f == null ? "none" : f.accepted ? "friends" : f.from == u.uid ? "sent" : "received";
        return ok("code", 200, "status", status, "message", "ok");
    }

    private Reply friendAccountStats(JsonObject b) {
        Integer uid = num(str(b, "uid"));
        Store.User other = uid == null ? null : store.user(uid);
        if (other == null) {
            return ok("code", 404, "message", "User not found");
        }
        return ok("code", 200, "message", "ok", "views", other.views, "lastLogin", text(other.lastLogin), "rank", store.rank(other));
    }

    private Reply userDetails(String uid) {
        Integer id = num(uid);
        Store.User other = id == null ? null : store.user(id);
        if (other == null) {
            return ok("code", 404, "message", "User not found");
        }
        JsonObject data = userData(other);
        data.remove("email");
        return ok("code", 200, "message", "ok", "data", data);
    }

    /** Counts a visit by another signed-in user to this user's profile. */
    private Reply profileVisit(JsonObject b, String uid) {
        Store.User visitor = user(b);
        if (visitor == null) {
            return ok("code", 401, "message", EXPIRED);
        }
        Integer id = num(uid);
        Store.User other = id == null ? null : store.user(id);
        if (other == null) {
            return ok("code", 404, "message", "User not found");
        }
        if (other.uid != visitor.uid) {
            other.views++;
        }
        return ok("code", 200, "message", "ok", "views", other.views);
    }

    /** The artists another user follows (ConstantUrls.friendsArtists + "/" + uid), as in user/getUserArtists. */
    private Reply publicArtists(String uid) {
        Integer id = num(uid);
        Store.User other = id == null ? null : store.user(id);
        if (other == null) {
            return ok("code", 404, "message", "User not found", "artistData", new JsonArray());
        }
        return ok("code", 200, "message", "ok", "artistData", followedArtists(other.uid));
    }

    /** Another user's friends (ConstantUrls.friendsFriends + "/" + uid), as in user/getUserFriends. */
    private Reply publicFriends(String uid) {
        Integer id = num(uid);
        Store.User other = id == null ? null : store.user(id);
        if (other == null) {
            return ok("code", 404, "message", "User not found", "friendData", new JsonArray());
        }
        JsonArray data = new JsonArray();
        for (Store.User friend : store.friends(other.uid)) {
            data.add(person(friend));
        }
        return ok("code", 200, "message", "ok", "friendData", data);
    }

    // ---------------------------------------------------------------- F. messages

    private static String stateOf(Store.Conversation c, int uid) {
        return c.userA == uid ? c.stateA : c.stateB;
    }

    private static int clearedOf(Store.Conversation c, int uid) {
        return c.userA == uid ? c.clearedA : c.clearedB;
    }

    private static boolean member(Store.Conversation c, int uid) {
        return c.userA == uid || c.userB == uid;
    }

    private Reply conversations(JsonObject b, String state) {
        Store.User u = user(b);
        if (u == null) {
            // The trash list answers an expired session with HTTP 401, as undoDelete does.
            return new Reply(state.equals("trash") ? 401 : 200, obj("success", false, "code", 401, "message", EXPIRED, "data", new JsonArray()));
        }
        List<Store.Conversation> list = new ArrayList<>();
        for (Store.Conversation c : store.conversations) {
            if (member(c, u.uid) && stateOf(c, u.uid).equals(state) && c.messages.size() > clearedOf(c, u.uid)) {
                list.add(c);
            }
        }
        Collections.sort(list, (x, y) -> lastSent(y).compareTo(lastSent(x)));
        JsonArray data = new JsonArray();
        for (Store.Conversation c : list) {
            Store.User other = store.user(c.userA == u.uid ? c.userB : c.userA);
            if (other != null) {
                data.add(obj("ucid", c.ucid, "currentUser", u.uid, "otherUser", other.uid,
                        "firstname", text(other.firstname), "lastname", text(other.lastname),
                        "profilePic", text(other.profilePic)));
            }
        }
        return ok("success", true, "code", 200, "message", "ok", "data", data);
    }

    private static String lastSent(Store.Conversation c) {
        return c.messages.isEmpty() ? "" : text(c.messages.get(c.messages.size() - 1).sent);
    }

    private Reply messages(JsonObject b, String chatId) {
        Store.User u = user(b);
        if (u == null) {
            return ok("success", false, "code", 401, "message", EXPIRED, "data", new JsonArray());
        }
        Integer ucid = num(chatId);
        Store.Conversation c = ucid == null ? null : store.conversation(ucid);
        if (c == null || !member(c, u.uid)) {
            return ok("success", false, "code", 404, "message", "Conversation not found", "data", new JsonArray());
        }
        JsonArray data = new JsonArray();
        for (int i = clearedOf(c, u.uid); i < c.messages.size(); i++) {
            Store.Message m = c.messages.get(i);
            data.add(obj("uid", String.valueOf(m.uid), "ruid", String.valueOf(m.ruid), "message", m.message));
        }
        return ok("success", true, "code", 200, "message", "ok", "data", data);
    }

    private Reply sendMessage(JsonObject b) {
        Store.User u = user(b);
        if (u == null) {
            return ok("success", false, "code", 401, "message", EXPIRED);
        }
        Integer uid = num(str(b, "uid"));
        Store.User other = uid == null ? null : store.user(uid);
        String text = str(b, "message");
        if (other == null || other.uid == u.uid) {
            return ok("success", false, "code", 404, "message", "Recipient not found");
        }
        if (blank(text)) {
            return ok("success", false, "code", 400, "message", "Message is empty");
        }
        Store.Conversation c = store.conversationBetween(u.uid, other.uid);
        if (c == null) {
            c = new Store.Conversation();
            c.ucid = store.nextUcid();
            c.userA = u.uid;
            c.userB = other.uid;
            store.conversations.add(c);
        }
        Store.Message m = new Store.Message();
        m.uid = u.uid;
        m.ruid = other.uid;
        m.message = text.trim();
        m.sent = Store.now();
        c.messages.add(m);
        // A new message brings the conversation back to both inboxes.
        c.stateA = "inbox";
        c.stateB = "inbox";
        return ok("success", true, "code", 200, "message", "Message sent", "ucid", c.ucid);
    }

    /** Moves the caller's view of a conversation to "trash", back to "inbox", or deletes it for good. */
    private Reply moveConversation(JsonObject b, String state) {
        Store.User u = user(b);
        if (u == null) {
            return new Reply(state.equals("inbox") ? 401 : 200, obj("success", false, "code", 401, "message", EXPIRED));
        }
        Integer ucid = num(str(b, "ucid"));
        Store.Conversation c = ucid == null ? null : store.conversation(ucid);
        if (c == null || !member(c, u.uid) || stateOf(c, u.uid).equals("deleted")) {
            return ok("success", false, "code", 404, "message", "Conversation not found");
        }
        boolean isA = c.userA == u.uid;
        if (isA) {
            c.stateA = state;
        } else {
            c.stateB = state;
        }
        if (state.equals("deleted")) {
            if (isA) {
                c.clearedA = c.messages.size();
            } else {
                c.clearedB = c.messages.size();
            }
            return ok("success", true, "code", 200, "message", "Conversation deleted permanently");
        }
        return ok("success", true, "code", 200, "message",
                state.equals("trash") ? "Conversation deleted successfully" : "Conversation moved to inbox successfully");
    }

    // ---------------------------------------------------------------- G. forms

    private Store.Submission submission(String kind, Store.User u, JsonObject b, String... keys) {
        Store.Submission s = new Store.Submission();
        s.kind = kind;
        s.uid = u == null ? null : u.uid;
        s.created = Store.now();
        s.fields = new LinkedHashMap<>();
        for (String key : keys) {
            s.fields.put(key, text(str(b, key)).trim());
        }
        return s;
    }

    private Reply songRequest(JsonObject b) {
        Store.User u = user(b);
        if (u == null) {
            return new Reply(401, obj("success", false, "code", 401, "message", EXPIRED));
        }
        Store.Submission s = submission("song_request", u, b, "name", "email", "artistname", "songname");
        if (s.fields.get("songname").isEmpty() && s.fields.get("artistname").isEmpty()) {
            return new Reply(400, obj("success", false, "code", 400, "message", "Song or artist is required"));
        }
        store.submissions.add(s);
        StubServer.log("stored song request #" + store.submissions.size() + " " + s.fields);
        return ok("success", true, "code", 200, "message", "Your request has been sent");
    }

    private Reply contactUs(JsonObject b) {
        Store.Submission s = submission("contact", null, b,
                "name", "email", "address", "best_time", "comments", "phone_number", "referral");
        if (s.fields.get("name").isEmpty() || s.fields.get("email").isEmpty() || s.fields.get("comments").isEmpty()) {
            return ok("success", false, "code", 400, "message", "Name, email and comments are required");
        }
        store.submissions.add(s);
        StubServer.log("stored contact form #" + store.submissions.size() + " " + s.fields);
        return ok("success", true, "code", 200, "message", "Thank you for contacting us");
    }
}

/*
 * Stands in for the HitsRadio backend's database: the state the stub API server works on,
 * loaded from the seed file (stubs/server/seed.json) and changed by the API calls. It lives in
 * memory; uploaded profile pictures are kept as files by StubServer.
 */
package stubserver;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Store {

    static class Category {
        int id;
        String mainCategoryName, headText, subHeadText, categoryImage, darkCategoryImage, subCategories;
        int position;
    }

    static class Station {
        int sid;
        String sname, sdesc, group, stationCode, ltStationCode, imageArt, img;
        List<Integer> songs = new ArrayList<>();
    }

    static class Artist {
        int aid;
        String name, shortdesc, longdesc, youtube, addedon, ilink, bio, bioImage;
    }

    static class Song {
        int songid;
        String name, artist, loc, albumImg, type, lyricsBody, lyricsCopyright;
        int catid;
        int duration = 30;
    }

    static class User {
        int uid;
        String email, password, passwordHash, username, firstname, lastname, gender, dob, status,
                profilePic, fbId, lastLogin;
        int views;
    }

    static class Friendship {
        int from, to;
        boolean accepted;
        String sent;
    }

    static class Follow {
        int uid, aid;
    }

    static class Like {
        int slid, uid, songid, point = 1;
        String songName;
    }

    static class Comment {
        int uid;
        String channel, songName, comment, created;
    }

    static class Message {
        int uid, ruid;
        String message, sent;
    }

    /** Per user the conversation is in the inbox, in the trash or deleted; clearedAt hides older messages. */
    static class Conversation {
        int ucid, userA, userB;
        String stateA = "inbox", stateB = "inbox";
        int clearedA, clearedB;
        List<Message> messages = new ArrayList<>();
    }

    static class Reset {
        int uid;
        String otp, resetToken;
        long expires;
        boolean verified;
    }

    static class Submission {
        String kind, created;
        Integer uid;
        Map<String, String> fields;
    }

    private static class Seed {
        List<Category> categories = new ArrayList<>();
        List<Station> stations = new ArrayList<>();
        List<Artist> artists = new ArrayList<>();
        List<Song> songs = new ArrayList<>();
        List<User> users = new ArrayList<>();
        List<Friendship> friendships = new ArrayList<>();
        List<Follow> follows = new ArrayList<>();
        List<Like> likes = new ArrayList<>();
        List<Comment> comments = new ArrayList<>();
        List<Conversation> conversations = new ArrayList<>();
    }

    final List<Category> categories;
    final List<Station> stations;
    final List<Artist> artists;
    final List<Song> songs;
    final List<User> users;
    final List<Friendship> friendships;
    final List<Follow> follows;
    final List<Like> likes;
    final List<Comment> comments;
    final List<Conversation> conversations;
    final Map<String, Integer> sessions = new LinkedHashMap<>();
    /** When each session expires: -Dstub.sessionSeconds (default a day) after it started. */
    final Map<String, Long> sessionEnds = new LinkedHashMap<>();
    final List<Reset> resets = new ArrayList<>();
    final List<Submission> submissions = new ArrayList<>();

    private final SecureRandom random = new SecureRandom();

    Store(Path seedFile) throws IOException {
        Seed seed;
        try (Reader reader = Files.newBufferedReader(seedFile, StandardCharsets.UTF_8)) {
            seed = new Gson().fromJson(reader, Seed.class);
        }
        categories = seed.categories;
        stations = seed.stations;
        artists = seed.artists;
        songs = seed.songs;
        users = seed.users;
        friendships = seed.friendships;
        follows = seed.follows;
        likes = seed.likes;
        comments = seed.comments;
        conversations = seed.conversations;
        for (User user : users) {
            user.passwordHash = user.password == null ? null : hash(user.password);
            user.password = null;
        }
        for (Like like : likes) {
            if (like.slid == 0) {
                like.slid = nextSlid();
            }
            if (like.songName == null && song(like.songid) != null) {
                like.songName = song(like.songid).name;
            }
        }
        for (Conversation conversation : conversations) {
            for (Message message : conversation.messages) {
                if (message.ruid == 0) {
                    message.ruid = message.uid == conversation.userA ? conversation.userB : conversation.userA;
                }
            }
        }
    }

    static String hash(String password) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    String newToken() {
        byte[] bytes = new byte[20];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    /** A random OTP; -Dstub.otp=NNNNNN makes it that one while it is free, so a steps file can type it. */
    String newOtp() {
        String otp = System.getProperty("stub.otp");
        if (otp != null && resetByOtp(otp) == null) {
            return otp;
        }
        do {
            otp = String.format("%06d", random.nextInt(1000000));
        } while (resetByOtp(otp) != null);
        return otp;
    }

    String startSession(User user) {
        String token = newToken();
        sessions.put(token, user.uid);
        sessionEnds.put(token, System.currentTimeMillis() + Long.getLong("stub.sessionSeconds", 86400) * 1000);
        return token;
    }

    User userByToken(String token) {
        if (token == null) {
            return null;
        }
        Integer uid = sessions.get(token);
        if (uid == null || sessionEnds.get(token) < System.currentTimeMillis()) {
            return null;
        }
        return user(uid);
    }

    User user(int uid) {
        for (User user : users) {
            if (user.uid == uid) {
                return user;
            }
        }
        return null;
    }

    User userByEmail(String email) {
        for (User user : users) {
            if (user.email != null && user.email.equalsIgnoreCase(email)) {
                return user;
            }
        }
        return null;
    }

    User userByFbId(String fbId) {
        for (User user : users) {
            if (fbId.equals(user.fbId)) {
                return user;
            }
        }
        return null;
    }

    int nextUid() {
        int max = 0;
        for (User user : users) {
            max = Math.max(max, user.uid);
        }
        return max + 1;
    }

    /** Views decide the rank: 1 is the most viewed user. */
    int rank(User user) {
        int rank = 1;
        for (User other : users) {
            if (other.views > user.views) {
                rank++;
            }
        }
        return rank;
    }

    void deleteUser(User user) {
        users.remove(user);
        sessions.values().removeIf(uid -> uid == user.uid);
        resets.removeIf(r -> r.uid == user.uid);
        friendships.removeIf(f -> f.from == user.uid || f.to == user.uid);
        follows.removeIf(f -> f.uid == user.uid);
        likes.removeIf(l -> l.uid == user.uid);
        comments.removeIf(c -> c.uid == user.uid);
        conversations.removeIf(c -> c.userA == user.uid || c.userB == user.uid);
    }

    Reset resetByOtp(String otp) {
        for (Reset reset : resets) {
            if (reset.otp.equals(otp)) {
                return reset;
            }
        }
        return null;
    }

    Reset resetByToken(String token) {
        for (Reset reset : resets) {
            if (reset.verified && reset.resetToken != null && reset.resetToken.equals(token)) {
                return reset;
            }
        }
        return null;
    }

    Song song(int songid) {
        for (Song song : songs) {
            if (song.songid == songid) {
                return song;
            }
        }
        return null;
    }

    Song songByName(String name) {
        for (Song song : songs) {
            if (song.name.equalsIgnoreCase(name)) {
                return song;
            }
        }
        return null;
    }

    Song songByLoc(String loc) {
        for (Song song : songs) {
            if (song.loc.equals(loc)) {
                return song;
            }
        }
        return null;
    }

    List<Song> songsByArtist(String artistName) {
        List<Song> list = new ArrayList<>();
        for (Song song : songs) {
            if (song.artist.equalsIgnoreCase(artistName)) {
                list.add(song);
            }
        }
        return list;
    }

    Station station(int sid) {
        for (Station station : stations) {
            if (station.sid == sid) {
                return station;
            }
        }
        return null;
    }

    Artist artist(int aid) {
        for (Artist artist : artists) {
            if (artist.aid == aid) {
                return artist;
            }
        }
        return null;
    }

    Artist artistByName(String name) {
        for (Artist artist : artists) {
            if (artist.name.equalsIgnoreCase(name)) {
                return artist;
            }
        }
        return null;
    }

    boolean follows(int uid, int aid) {
        for (Follow follow : follows) {
            if (follow.uid == uid && follow.aid == aid) {
                return true;
            }
        }
        return false;
    }

    int followerCount(int aid) {
        int count = 0;
        for (Follow follow : follows) {
            if (follow.aid == aid) {
                count++;
            }
        }
        return count;
    }

    Like like(int uid, int songid) {
        for (Like like : likes) {
            if (like.uid == uid && like.songid == songid) {
                return like;
            }
        }
        return null;
    }

    Like likeBySlid(int slid) {
        for (Like like : likes) {
            if (like.slid == slid) {
                return like;
            }
        }
        return null;
    }

    int nextSlid() {
        int max = 0;
        for (Like like : likes) {
            max = Math.max(max, like.slid);
        }
        return max + 1;
    }

    boolean liked(int uid, int songid) {
        Like like = like(uid, songid);
        return like != null && like.point == 1;
    }

    /** The friendship row between two users, whichever of them sent it. */
    Friendship friendship(int a, int b) {
        for (Friendship f : friendships) {
            if ((f.from == a && f.to == b) || (f.from == b && f.to == a)) {
                return f;
            }
        }
        return null;
    }

    List<User> friends(int uid) {
        List<User> list = new ArrayList<>();
        for (Friendship f : friendships) {
            if (f.accepted && (f.from == uid || f.to == uid)) {
                User other = user(f.from == uid ? f.to : f.from);
                if (other != null) {
                    list.add(other);
                }
            }
        }
        return list;
    }

    Conversation conversation(int ucid) {
        for (Conversation c : conversations) {
            if (c.ucid == ucid) {
                return c;
            }
        }
        return null;
    }

    Conversation conversationBetween(int a, int b) {
        for (Conversation c : conversations) {
            if ((c.userA == a && c.userB == b) || (c.userA == b && c.userB == a)) {
                return c;
            }
        }
        return null;
    }

    int nextUcid() {
        int max = 0;
        for (Conversation c : conversations) {
            max = Math.max(max, c.ucid);
        }
        return max + 1;
    }
}

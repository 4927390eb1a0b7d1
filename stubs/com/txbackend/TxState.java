/*
 * Part of the stand-in for the app's HTTP API server (see TxBackend): everything the server
 * knows, in memory, seeded from a JSON data file. Users are JSON objects whose keys are the
 * fields the app's models read (user_id, user_nickname, ...); keys starting with "_" are the
 * server's own and never sent. Also holds sign-in tokens, IM signatures, SMS codes, and for the
 * IM routing (ImRoutes) a per-user message queue, group members and message numbers, and the
 * families (FamilyRoutes; a user's family is the family_id of the user) with their daily
 * sign-ins, the red packets (RedPacketRoutes) and the air drops (AirDropRoutes). All methods are synchronized; route classes
 * that change the JSON records they get from here do so inside synchronized (state).
 */
package com.txbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Clock;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TxState {
    /** How long an SMS code stays valid. */
    public static final long SMS_CODE_TTL_MS = 5 * 60 * 1000;

    private final SecureRandom random = new SecureRandom();
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> imSigs = new HashMap<>();
    private final Map<String, JsonArray> retiredSigs = new HashMap<>();
    private final Map<String, String[]> smsCodes = new HashMap<>();
    private Clock smsClock = Clock.systemUTC();
    /** The clock the family vaults open by (VaultRoutes; a test may move it on). */
    public volatile Clock vaultClock = Clock.systemDefaultZone();
    private final Map<String, Deque<JsonObject>> inboxes = new HashMap<>();
    private final Map<String, Set<String>> imGroups = new HashMap<>();
    private long nextImSeq = 1;
    private final List<String> nicknames = new ArrayList<>();
    private long nextUserId = 10001;
    private final Map<String, JsonObject> families = new LinkedHashMap<>();
    /** family_id -> user_id -> the day (yyyy-MM-dd) of the user's last sign-in. */
    private final Map<String, Map<String, String>> familySignIns = new HashMap<>();
    /** The air drop packages a member may send (seed "air_drops"), and the drops sent (AirDropRoutes). */
    private JsonArray airDropPackages = new JsonArray();
    private final Map<String, JsonObject> airDrops = new LinkedHashMap<>();
    /** red_envelopes_id -> the packet, its shares and claims (RedPacketRoutes). */
    private final Map<String, JsonObject> redPackets = new LinkedHashMap<>();
    /** The app configuration (/app/basic/config) and the start-up ads (/app/basic/startAd). */
    private JsonObject config = new JsonObject();
    private final List<JsonObject> startAds = new ArrayList<>();
    /** device_id -> what the server knows of the install (activation, device token, reports). */
    private final Map<String, JsonObject> devices = new LinkedHashMap<>();
    /** Uploaded files by their served name. */
    private final Map<String, byte[]> uploads = new LinkedHashMap<>();
    /** The whole seed file, for route classes that read top-level keys of their own. */
    private JsonObject seed = new JsonObject();

    /** Reads {"users": [...], "nicknames": [...], "families": [...]} from the seed file. */
    public static TxState load(Path seed) throws IOException {
        if (!Files.isRegularFile(seed)) {
            throw new IOException("seed file not found: " + seed.toAbsolutePath()
                    + " (set " + TxBackend.SEED_PROPERTY + ")");
        }
        JsonObject root = JsonParser.parseString(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8)).getAsJsonObject();
        TxState state = new TxState();
        state.seed = root;
        if (root.has("users")) {
            for (JsonElement e : root.getAsJsonArray("users")) state.addUser(e.getAsJsonObject());
        }
        if (root.has("nicknames")) {
            for (JsonElement e : root.getAsJsonArray("nicknames")) state.nicknames.add(e.getAsString());
        }
        if (root.has("config")) state.config = root.getAsJsonObject("config");
        if (root.has("start_ads")) {
            for (JsonElement e : root.getAsJsonArray("start_ads")) state.startAds.add(e.getAsJsonObject());
        }
        if (root.has("air_drops")) state.airDropPackages = root.getAsJsonArray("air_drops");
        if (root.has("families")) {
            for (JsonElement e : root.getAsJsonArray("families")) {
                JsonObject family = e.getAsJsonObject();
                state.families.put(family.get("family_id").getAsString(), family);
            }
        }
        // The seeded media (cover videos, pictures): the files of the folder "upload" beside the seed.
        Path media = seed.resolveSibling("upload");
        if (Files.isDirectory(media)) {
            try (java.util.stream.Stream<Path> files = Files.list(media)) {
                for (Path f : (Iterable<Path>) files::iterator) state.uploads.put(f.getFileName().toString(), Files.readAllBytes(f));
            }
        }
        return state;
    }

    /** A copy of a top-level array of the seed file (empty when absent). */
    public synchronized JsonArray seedArray(String key) {
        return seed.has(key) && seed.get(key).isJsonArray() ? seed.getAsJsonArray(key).deepCopy() : new JsonArray();
    }

    // ---- users ----

    /** Adds a seeded or new user; a missing user_id gets the next free one. */
    public synchronized JsonObject addUser(JsonObject user) {
        if (!user.has("user_id")) user.addProperty("user_id", String.valueOf(nextUserId));
        String id = user.get("user_id").getAsString();
        try {
            nextUserId = Math.max(nextUserId, Long.parseLong(id) + 1);
        } catch (NumberFormatException ignored) {
        }
        users.put(id, user);
        return user;
    }

    public synchronized JsonObject user(String userId) {
        return userId == null ? null : current(users.get(userId));
    }

    /** The first user whose field equals value, or null. */
    public synchronized JsonObject findUser(String field, String value) {
        if (value == null) return null;
        for (JsonObject u : users.values()) {
            if (u.has(field) && !u.get(field).isJsonNull() && value.equals(u.get(field).getAsString())) return current(u);
        }
        return null;
    }

    public synchronized List<JsonObject> users() {
        users.values().forEach(this::current);
        return new ArrayList<>(users.values());
    }

    /** The user as of now: a membership past its end reads lapsed (RechargeRoutes.memberFlag) in every answer. */
    private JsonObject current(JsonObject user) {
        if (user != null) RechargeRoutes.memberFlag(user);
        return user;
    }

    /** The user's fields the app may see (no "_" keys), as a new object. */
    public synchronized JsonObject publicCopy(JsonObject user) {
        JsonObject copy = new JsonObject();
        for (Map.Entry<String, JsonElement> e : user.entrySet()) {
            if (!e.getKey().startsWith("_")) copy.add(e.getKey(), e.getValue().deepCopy());
        }
        return copy;
    }

    /** Suggested nicknames for a new profile (comma-joined, as the app passes them on). */
    public synchronized String nicknameList() {
        return String.join(",", nicknames);
    }

    // ---- sign-in ----

    /** A new API token for the user; earlier tokens of the same user stop working. */
    public synchronized String issueToken(String userId) {
        tokens.values().removeIf(userId::equals);
        String token = randomHex(16);
        tokens.put(token, userId);
        return token;
    }

    public synchronized JsonObject userByToken(String token) {
        return token == null ? null : user(tokens.get(token));
    }

    /** A new IM signature for the user (checked by the IM routing). */
    public synchronized String issueImSig(String userId) {
        imSigs.values().removeIf(userId::equals);
        String sig = randomHex(24);
        imSigs.put(sig, userId);
        return sig;
    }

    /** The user's current IM signature, or null. */
    public synchronized String imSigOf(String userId) {
        for (Map.Entry<String, String> e : imSigs.entrySet()) if (e.getValue().equals(userId)) return e.getKey();
        return null;
    }

    /**
     * Keeps a signature that a later sign-in replaced for one more poll, which takes the message
     * (the session's last words, e.g. user_kill_online); after it the signature is unknown.
     */
    public synchronized void retireImSig(String sig, JsonObject message) {
        retiredSigs.computeIfAbsent(sig, k -> new JsonArray()).add(message);
    }

    /** The messages owed to a retired signature, taken once; null for any other signature. */
    public synchronized JsonArray takeRetired(String sig) {
        return sig == null ? null : retiredSigs.remove(sig);
    }

    public synchronized JsonObject userByImSig(String sig) {
        return sig == null ? null : user(imSigs.get(sig));
    }

    // ---- SMS codes ----

    /** The clock SMS codes age by (a test may move it on). */
    public synchronized void setSmsClock(Clock clock) {
        smsClock = clock;
    }

    /** Makes a 6-digit code for the phone, replacing any earlier one. */
    public synchronized String newSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, new String[]{code, String.valueOf(smsClock.millis())});
        return code;
    }

    /** The phone's current code, or null when none is pending. */
    public synchronized String smsCode(String phone) {
        String[] entry = smsCodes.get(phone);
        return entry == null ? null : entry[0];
    }

    /**
     * Checks and uses up the phone's code: 0 when it matches, 10004 when it is wrong, 10005 when
     * none is pending or it has expired.
     */
    public synchronized int useSmsCode(String phone, String code) {
        String[] entry = smsCodes.get(phone);
        if (entry == null || smsClock.millis() - Long.parseLong(entry[1]) > SMS_CODE_TTL_MS) {
            smsCodes.remove(phone);
            return 10005;
        }
        if (!entry[0].equals(code)) return 10004;
        smsCodes.remove(phone);
        return 0;
    }

    // ---- app and devices ----

    /** A copy of the app configuration. */
    public synchronized JsonObject config() {
        return config.deepCopy();
    }

    public synchronized void addStartAd(JsonObject ad) {
        startAds.add(ad);
    }

    public synchronized List<JsonObject> startAds() {
        return new ArrayList<>(startAds);
    }

    /** The record of a device, made on first sight (never null). */
    public synchronized JsonObject device(String deviceId) {
        return devices.computeIfAbsent(deviceId, k -> {
            JsonObject d = new JsonObject();
            d.addProperty("device_id", k);
            return d;
        });
    }

    /** The record of a device, or null when the server has never seen it. */
    public synchronized JsonObject knownDevice(String deviceId) {
        return deviceId == null ? null : devices.get(deviceId);
    }

    /** Keeps an uploaded file; returns the name it is served under (see TxBackend). */
    public synchronized String addUpload(String ext, byte[] bytes) {
        String name = randomHex(8) + ext;
        uploads.put(name, bytes);
        return name;
    }

    public synchronized byte[] upload(String name) {
        return uploads.get(name);
    }

    /** Ends the user's session: the token and the IM signature stop working. */
    public synchronized void signOut(String userId) {
        tokens.values().removeIf(userId::equals);
        imSigs.values().removeIf(userId::equals);
    }

    // ---- families ----

    public synchronized JsonObject family(String familyId) {
        return familyId == null ? null : families.get(familyId);
    }

    /** Every family, oldest first. */
    public synchronized List<JsonObject> families() {
        return new ArrayList<>(families.values());
    }

    /** Adds a new family under the next free family_id (and family_number 60000 + id). */
    public synchronized JsonObject addFamily(JsonObject family) {
        long next = 1;
        for (String id : families.keySet()) {
            try {
                next = Math.max(next, Long.parseLong(id) + 1);
            } catch (NumberFormatException ignored) {
            }
        }
        family.addProperty("family_id", String.valueOf(next));
        family.addProperty("family_number", String.valueOf(60000 + next));
        families.put(String.valueOf(next), family);
        return family;
    }

    /** Forgets a dissolved family, its sign-ins and its IM group. */
    public synchronized void removeFamily(String familyId) {
        families.remove(familyId);
        familySignIns.remove(familyId);
        imGroups.remove(familyId);
    }

    // ---- red packets (RedPacketRoutes) ----

    /** Keeps a new red packet under the next red_envelopes_id. */
    public synchronized JsonObject addRedPacket(JsonObject packet) {
        packet.addProperty("red_envelopes_id", String.valueOf(redPackets.size() + 1));
        redPackets.put(packet.get("red_envelopes_id").getAsString(), packet);
        return packet;
    }

    public synchronized JsonObject redPacket(String id) {
        return id == null ? null : redPackets.get(id);
    }

    /** Every red packet, oldest first. */
    public synchronized List<JsonObject> redPackets() {
        return new ArrayList<>(redPackets.values());
    }

    // ---- air drops (AirDropRoutes) ----

    public synchronized JsonArray airDropPackages() {
        return airDropPackages.deepCopy();
    }

    /** Keeps a sent air drop under the next user_gift_air_drop_id. */
    public synchronized JsonObject addAirDrop(JsonObject drop) {
        drop.addProperty("user_gift_air_drop_id", String.valueOf(airDrops.size() + 1));
        airDrops.put(drop.get("user_gift_air_drop_id").getAsString(), drop);
        return drop;
    }

    public synchronized JsonObject airDrop(String id) {
        return id == null ? null : airDrops.get(id);
    }

    /** The day (yyyy-MM-dd) of the user's last sign-in to the family, or null. */
    public synchronized String familySignInDay(String familyId, String userId) {
        Map<String, String> days = familySignIns.get(familyId);
        return days == null ? null : days.get(userId);
    }

    /**
     * Records the user's sign-in to the family on day: the number of the family's sign-ins that
     * day including this one, or 0 when the user has already signed in that day.
     */
    public synchronized int signInFamily(String familyId, String userId, String day) {
        Map<String, String> days = familySignIns.computeIfAbsent(familyId, k -> new HashMap<>());
        if (day.equals(days.get(userId))) return 0;
        days.put(userId, day);
        int count = 0;
        for (String d : days.values()) if (day.equals(d)) count++;
        return count;
    }

    // ---- IM message queues (used by the IM routing) ----

    public synchronized void enqueue(String userId, JsonObject message) {
        inboxes.computeIfAbsent(userId, k -> new ArrayDeque<>()).add(message);
    }

    /** Takes every queued message of the user, oldest first. */
    public synchronized JsonArray drain(String userId) {
        JsonArray out = new JsonArray();
        Deque<JsonObject> queue = inboxes.remove(userId);
        if (queue != null) for (JsonObject m : queue) out.add(m);
        return out;
    }

    /** The next IM message sequence number (one counter for every conversation). */
    public synchronized long nextImSeq() {
        return nextImSeq++;
    }

    public synchronized void joinGroup(String groupId, String userId) {
        imGroups.computeIfAbsent(groupId, k -> new LinkedHashSet<>()).add(userId);
    }

    public synchronized void leaveGroup(String groupId, String userId) {
        Set<String> members = imGroups.get(groupId);
        if (members != null) members.remove(userId);
    }

    /** The group's members in joining order (empty for an unknown group). */
    public synchronized List<String> groupMembers(String groupId) {
        Set<String> members = imGroups.get(groupId);
        return members == null ? new ArrayList<>() : new ArrayList<>(members);
    }

    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }
}

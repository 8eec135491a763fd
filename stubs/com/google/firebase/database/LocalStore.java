// Stand-in for the Firebase Realtime Database service (not served by any registry here): the in-memory tree, its listeners and the events they get on the main thread.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * The tree lives only in this process's memory and nothing is synced or saved, unlike the Realtime
 * Database, which keeps the data on its server and shares it with other clients.
 */
class LocalStore {

    // The root value: null, a leaf or a TreeMap of children (key order).
    private Object data;
    private final List<Registration> registrations = new ArrayList<>();
    private long lastPushTime;
    private int pushCounter;

    private static class Registration {
        final Query query;
        final Object listener;
        final boolean child;
        // The data at the query as this listener last saw it.
        Object seen;

        Registration(Query query, Object listener, boolean child) {
            this.query = query;
            this.listener = listener;
            this.child = child;
        }
    }

    // Fixed-width time in ms plus a counter, so keys sort by time and stay unique within one ms.
    synchronized String pushKey() {
        // These keys are a decimal time and a counter with no random part, unlike Firebase push
        // IDs, which are 20 characters mixing an encoded time with random characters.
        long now = System.currentTimeMillis();
        if (now > lastPushTime) {
            lastPushTime = now;
            pushCounter = 0;
        } else if (++pushCounter > 99999) {
            lastPushTime++;
            pushCounter = 0;
        }
        return String.format(Locale.ROOT, "-%013d%05d", lastPushTime, pushCounter);
    }

    synchronized void write(List<String> path, Object value) {
        data = put(data, path, 0, value);
        for (Registration r : registrations) {
            Object now = view(r.query);
            if (!same(r.seen, now)) {
                deliver(r, r.seen, now);
                r.seen = now;
            }
        }
    }

    synchronized void addListener(Query query, Object listener, boolean child) {
        Registration r = new Registration(query, listener, child);
        r.seen = view(query);
        registrations.add(r);
        deliver(r, null, r.seen);
    }

    synchronized void removeListener(Query query, Object listener, boolean child) {
        for (Iterator<Registration> it = registrations.iterator(); it.hasNext(); ) {
            Registration r = it.next();
            if (r.listener == listener && r.child == child && r.query.sameAs(query)) {
                it.remove();
            }
        }
    }

    private synchronized boolean isRegistered(Registration r) {
        return registrations.contains(r);
    }

    @SuppressWarnings("unchecked")
    private static Object put(Object node, List<String> path, int index, Object value) {
        if (index == path.size()) {
            return value;
        }
        // Children sort by plain string order of their keys, so "10" comes before "9" here, unlike
        // Firebase, which puts integer keys first in numeric order; ties on the ordered value
        // below break by the same string order.
        Map<String, Object> children = node instanceof Map ? (Map<String, Object>) node : new TreeMap<String, Object>();
        String key = path.get(index);
        Object child = put(children.get(key), path, index + 1, value);
        if (child == null) {
            children.remove(key);
        } else {
            children.put(key, child);
        }
        return children.isEmpty() ? null : children;
    }

    // A copy of the data the query sees: the node itself, or its matching children in query order.
    private Object view(final Query query) {
        Object node = data;
        for (String key : query.path) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        if (query.orderBy == null && !query.filtered) {
            return copy(node);
        }
        if (!(node instanceof Map)) {
            return null;
        }
        List<Map.Entry<String, Object>> entries = new ArrayList<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
            @SuppressWarnings("unchecked")
            Map.Entry<String, Object> e = (Map.Entry<String, Object>) entry;
            if (!query.filtered || same(orderValue(query, e), query.equalTo)) {
                entries.add(e);
            }
        }
        Collections.sort(entries, new Comparator<Map.Entry<String, Object>>() {
            @Override
            public int compare(Map.Entry<String, Object> a, Map.Entry<String, Object> b) {
                int byValue = compareValues(orderValue(query, a), orderValue(query, b));
                return byValue != 0 ? byValue : a.getKey().compareTo(b.getKey());
            }
        });
        Map<String, Object> result = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : entries) {
            result.put(e.getKey(), copy(e.getValue()));
        }
        return result.isEmpty() ? null : result;
    }

    private static Object orderValue(Query query, Map.Entry<String, Object> child) {
        if (query.orderBy == null) {
            return child.getKey();
        }
        Object node = child.getValue();
        for (String key : split(query.orderBy)) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return node;
    }

    // Firebase's order of child values: absent, booleans, numbers, strings, nodes.
    private static int compareValues(Object a, Object b) {
        int rankA = rank(a);
        int rankB = rank(b);
        if (rankA != rankB) {
            return rankA < rankB ? -1 : 1;
        }
        if (a instanceof Boolean) {
            return ((Boolean) a).compareTo((Boolean) b);
        }
        if (a instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof String) {
            return ((String) a).compareTo((String) b);
        }
        return 0;
    }

    private static int rank(Object value) {
        if (value == null) {
            return 0;
        }
        if (value instanceof Boolean) {
            return 1;
        }
        if (value instanceof Number) {
            return 2;
        }
        return value instanceof String ? 3 : 4;
    }

    // Posts to the main thread the events that take the listener from what it saw to now.
    private void deliver(final Registration r, Object before, Object now) {
        // No listener here is ever given onCancelled, unlike Firebase, which cancels listeners
        // whose reads its security rules deny.
        final List<Runnable> events = new ArrayList<>();
        final DatabaseReference ref = r.query.getRef();
        if (!r.child) {
            final ValueEventListener listener = (ValueEventListener) r.listener;
            final DataSnapshot snapshot = new DataSnapshot(ref, now);
            events.add(new Runnable() {
                @Override
                public void run() {
                    listener.onDataChange(snapshot);
                }
            });
        } else {
            childEvents((ChildEventListener) r.listener, ref, children(before), children(now), events);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (Runnable event : events) {
                    if (!isRegistered(r)) {
                        return;
                    }
                    event.run();
                }
            }
        });
    }

    // Removals first, then each child in its new order, so every previous key is already known
    // to the listener.
    private static void childEvents(final ChildEventListener listener, DatabaseReference ref,
                                    Map<String, Object> before, Map<String, Object> now, List<Runnable> events) {
        List<String> order = new ArrayList<>(before.keySet());
        for (String key : before.keySet()) {
            if (!now.containsKey(key)) {
                order.remove(key);
                final DataSnapshot snapshot = new DataSnapshot(ref.child(key), before.get(key));
                events.add(new Runnable() {
                    @Override
                    public void run() {
                        listener.onChildRemoved(snapshot);
                    }
                });
            }
        }
        int index = 0;
        String previous = null;
        for (Map.Entry<String, Object> entry : now.entrySet()) {
            final String key = entry.getKey();
            final String previousKey = previous;
            final DataSnapshot snapshot = new DataSnapshot(ref.child(key), entry.getValue());
            int at = order.indexOf(key);
            if (at < 0) {
                order.add(index, key);
                events.add(new Runnable() {
                    @Override
                    public void run() {
                        listener.onChildAdded(snapshot, previousKey);
                    }
                });
            } else {
                if (at != index) {
                    order.remove(at);
                    order.add(index, key);
                    events.add(new Runnable() {
                        @Override
                        public void run() {
                            listener.onChildMoved(snapshot, previousKey);
                        }
                    });
                }
                if (!same(before.get(key), entry.getValue())) {
                    events.add(new Runnable() {
                        @Override
                        public void run() {
                            listener.onChildChanged(snapshot, previousKey);
                        }
                    });
                }
            }
            previous = key;
            index++;
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> children(Object node) {
        return node instanceof Map ? (Map<String, Object>) node : Collections.<String, Object>emptyMap();
    }

    // Deep copy keeping the order of each node's children.
    static Object copy(Object value) {
        if (!(value instanceof Map)) {
            return value;
        }
        Map<String, Object> result = new LinkedHashMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
            result.put((String) entry.getKey(), copy(entry.getValue()));
        }
        return result;
    }

    // The stored form of a value: ints widen to Long, floats to Double, Maps become child nodes;
    // null and empty Maps mean no data.
    static Object normalize(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean
                || value instanceof Long || value instanceof Double) {
            return value;
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Map) {
            Map<String, Object> children = new TreeMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                String key = String.valueOf(entry.getKey());
                // Only empty keys and keys holding '/' are refused, unlike Firebase, which also
                // refuses '.', '#', '$', '[', ']' and control characters.
                if (key.isEmpty() || key.contains("/")) {
                    throw new DatabaseException("Invalid key: '" + key + "'");
                }
                Object child = normalize(entry.getValue());
                if (child != null) {
                    children.put(key, child);
                }
            }
            return children.isEmpty() ? null : children;
        }
        // Lists and model objects end here, unlike Firebase, whose setValue also takes Lists and
        // objects read through their getters.
        throw new DatabaseException("Cannot store a value of type " + value.getClass().getName());
    }

    static List<String> split(String path) {
        List<String> parts = new ArrayList<>();
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                parts.add(part);
            }
        }
        return parts;
    }

    static boolean same(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}

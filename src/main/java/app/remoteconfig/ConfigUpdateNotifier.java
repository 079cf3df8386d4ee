/*
 * Keeps remote-config listeners and two config caches: getKeys lists a cache's keys, and
 * notifyUpdate queues one ListenerDispatch per listener on the executor with the key and
 * container. ConfigValue.asBoolean also uses the boolean patterns defined here.
 */
package app.remoteconfig;

import listeners.ParameterListener;
import runnables.ListenerDispatch;

import java.nio.charset.Charset;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.regex.Pattern;

public final class ConfigUpdateNotifier {
    /**
     * Flag 2 is Pattern.CASE_INSENSITIVE, so "TRUE" and "Yes" also match.
     */
    public static final Pattern TRUE_PATTERN = Pattern.compile("^(1|true|t|yes|y|on)$", 2);
    /**
     * The empty alternative makes blank text read as false once trimmed.
     */
    public static final Pattern FALSE_PATTERN = Pattern.compile("^(0|false|f|no|n|off|)$", 2);
    public final HashSet listeners = new HashSet();
    public final Executor executor;
    public final ConfigCache activeConfig;
    public final ConfigCache defaultConfig;

    static {
        Charset.forName("UTF-8");
    }

    public ConfigUpdateNotifier(ScheduledExecutorService scheduledExecutorService, ConfigCache activeCache, ConfigCache defaultCache) {
        this.executor = scheduledExecutorService;
        this.activeConfig = activeCache;
        this.defaultConfig = defaultCache;
    }

    public static HashSet getKeys(ConfigCache cache) {
        HashSet hashSet = new HashSet();
        ConfigContainer container = cache.c();
        // With no container the result is an empty set, never null.
        if (container == null) {
            return hashSet;
        }
        Iterator<String> itKeys = container.configs.keys();
        while (itKeys.hasNext()) {
            hashSet.add(itKeys.next());
        }
        return hashSet;
    }

    public final void notifyUpdate(ConfigContainer container, String key) {
        if (container == null) {
            return;
        }
        // Iteration holds the set's lock; the listeners then run on the executor's threads, not
        // under this lock.
        synchronized (this.listeners) {
            for (ParameterListener listener : (HashSet<ParameterListener>) this.listeners) {
                this.executor.execute(new ListenerDispatch(listener, key, container, 1));
            }
        }
    }
}

package app.privarix.dao;

import app.nativecrash.BillingEvent;

import events.ChangeNotifier;

public final class EnumNameLookup
        implements ChangeNotifier.ChangeCallback, plugins.Plugin {

    public EnumNameLookup(BillingEvent.Callback billingEventCallback, long timeout) {}

    /**
     * Maps 1 to 28 onto standard Java system property names in a fixed order; any other value
     * throws a NullPointerException because of the throw null.
     */
    public static String getSystemPropertyName(int implVersion) {
        if (implVersion == 1) return "java.version";
        if (implVersion == 2) return "java.vendor";
        if (implVersion == 3) return "java.vendor.url";
        if (implVersion == 4) return "java.home";
        if (implVersion == 5) return "java.vm.specification.version";
        if (implVersion == 6) return "java.vm.specification.vendor";
        if (implVersion == 7) return "java.vm.specification.name";
        if (implVersion == 8) return "java.vm.version";
        if (implVersion == 9) return "java.vm.vendor";
        if (implVersion == 10) return "java.vm.name";
        if (implVersion == 11) return "java.specification.version";
        if (implVersion == 12) return "java.specification.vendor";
        if (implVersion == 13) return "java.specification.name";
        if (implVersion == 14) return "java.class.version";
        if (implVersion == 15) return "java.class.path";
        if (implVersion == 16) return "java.library.path";
        if (implVersion == 17) return "java.io.tmpdir";
        if (implVersion == 18) return "java.compiler";
        if (implVersion == 19) return "java.ext.dirs";
        if (implVersion == 20) return "os.name";
        if (implVersion == 21) return "os.arch";
        if (implVersion == 22) return "os.version";
        if (implVersion == 23) return "file.separator";
        if (implVersion == 24) return "path.separator";
        if (implVersion == 25) return "line.separator";
        if (implVersion == 26) return "user.name";
        if (implVersion == 27) return "user.home";
        if (implVersion == 28) return "user.dir";
        throw null;
    }

    /**
     * Mutates and returns the whole builder contents, so text already in sb is part of the result,
     * e.g. "x" with 5 and "s" gives "x5s".
     */
    public static String appendAndBuild(StringBuilder sb, long n, String suffix) {
        sb.append(n);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Values outside 1 to 5 return the literal four-letter string "null", not a null reference.
     */
    public static String getMergeStrategyName(int billingResult) {
        if (billingResult == 1) return "MERGE";
        if (billingResult == 2) return "ADD";
        if (billingResult == 3) return "SUBTRACT";
        if (billingResult == 4) return "INTERSECT";
        if (billingResult == 5) return "EXCLUDE_INTERSECTIONS";
        return "null";
    }

    /**
     * Values outside 1 to 3 return the string "null", not a null reference.
     */
    public static String getStatusName(int billingResult) {
        if (billingResult == 1) return "OK";
        if (billingResult == 2) return "BAD_CONFIG";
        if (billingResult == 3) return "AUTH_ERROR";
        return "null";
    }

    @Override
    public plugins.Hook[] createHooks() {
        return new plugins.Hook[]{new hooks.DefaultHook()};
    }

    @Override
    public void invoke(Object obj) {
        BillingEvent event = (BillingEvent) obj;
        event.getClass();
    }
}

package cn.drarolix.common.sp;

/**
 * Test helper: SPAccessor keeps the preferences of the first Context it saw, while each Robolectric
 * test has a new application; tests forget the cached instance first.
 */
public final class TestPrefs {
    private TestPrefs() {
    }

    public static void reset() {
        SPAccessor.mSP = null;
    }
}

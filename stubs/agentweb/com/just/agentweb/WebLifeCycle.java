// Stand-in for AgentWeb (io.github.justson:agentweb-core, not served by the registry): only the members this app calls.
package com.just.agentweb;

/** Passes the activity's lifecycle to the WebView. */
public interface WebLifeCycle {
    void onResume();

    void onPause();

    /** Stops loading, removes the WebView from its parent and destroys it. */
    void onDestroy();
}

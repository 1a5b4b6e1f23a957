// Stand-in for AgentWeb (io.github.justson:agentweb-core, not served by the registry): only the members this app calls.
package com.just.agentweb;

import androidx.annotation.NonNull;

/** An AgentWeb whose WebView is added to its parent by {@link #ready()}. */
public final class PreAgentWeb {
    private final AgentWeb agentWeb;

    PreAgentWeb(AgentWeb agentWeb) {
        this.agentWeb = agentWeb;
    }

    /** Creates the WebView and adds it to the parent. */
    @NonNull
    public PreAgentWeb ready() {
        agentWeb.ready();
        return this;
    }

    /** Loads the url (after ready(), if it was not called). */
    @NonNull
    public AgentWeb go(String url) {
        agentWeb.go(url);
        return agentWeb;
    }
}

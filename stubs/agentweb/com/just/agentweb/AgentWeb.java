// Stand-in for AgentWeb (io.github.justson:agentweb-core, not served by the registry): only the members this app calls.
package com.just.agentweb;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

/**
 * A WebView (JavaScript and DOM storage on, pages opened inside it) in a frame added to a parent view,
 * with the default indicator: a thin progress bar along its top while a page loads.
 * Built as {@code with(activity).setAgentWebParent(parent, params).useDefaultIndicator().createAgentWeb().ready().go(url)}.
 */
public final class AgentWeb {
    private final Activity activity;
    private final ViewGroup parent;
    private final ViewGroup.LayoutParams layoutParams;
    private FrameLayout frame;
    private WebView webView;
    private WebLifeCycle webLifeCycle;

    private AgentWeb(Activity activity, ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
        this.activity = activity;
        this.parent = parent;
        this.layoutParams = layoutParams;
    }

    @NonNull
    public static AgentBuilder with(@NonNull Activity activity) {
        return new AgentBuilder(activity);
    }

    /** onResume/onPause/onDestroy of the WebView, to be called from the activity's own. */
    @NonNull
    public WebLifeCycle getWebLifeCycle() {
        return webLifeCycle;
    }

    /** Creates the WebView and adds it to the parent (once). */
    void ready() {
        if (webView != null) {
            return;
        }
        webView = new WebView(activity);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        frame = new FrameLayout(activity);
        frame.addView(webView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ProgressBar indicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
        indicator.setMax(100);
        int height = Math.round(3 * activity.getResources().getDisplayMetrics().density);
        frame.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.TOP));
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                indicator.setProgress(newProgress);
                indicator.setVisibility(newProgress < 100 ? ProgressBar.VISIBLE : ProgressBar.GONE);
            }
        });
        parent.addView(frame, layoutParams);
        webLifeCycle = new WebLifeCycle() {
            @Override
            public void onResume() {
                webView.onResume();
                webView.resumeTimers();
            }

            @Override
            public void onPause() {
                webView.onPause();
                webView.pauseTimers();
            }

            @Override
            public void onDestroy() {
                webView.stopLoading();
                parent.removeView(frame);
                webView.destroy();
            }
        };
    }

    void go(String url) {
        ready();
        webView.loadUrl(url);
    }

    public static final class AgentBuilder {
        private final Activity activity;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        /** The view the WebView is added to, with these layout params. */
        @NonNull
        public IndicatorBuilder setAgentWebParent(@NonNull ViewGroup parent, @NonNull ViewGroup.LayoutParams layoutParams) {
            return new IndicatorBuilder(activity, parent, layoutParams);
        }
    }

    public static final class IndicatorBuilder {
        private final Activity activity;
        private final ViewGroup parent;
        private final ViewGroup.LayoutParams layoutParams;

        IndicatorBuilder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.activity = activity;
            this.parent = parent;
            this.layoutParams = layoutParams;
        }

        /** A thin progress bar along the top of the WebView while a page loads. */
        @NonNull
        public CommonBuilder useDefaultIndicator() {
            return new CommonBuilder(new AgentWeb(activity, parent, layoutParams));
        }
    }

    public static final class CommonBuilder {
        private final AgentWeb agentWeb;

        CommonBuilder(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        @NonNull
        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(agentWeb);
        }
    }
}

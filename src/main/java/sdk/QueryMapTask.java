package sdk;

import java.util.Map;
import java.util.concurrent.Callable;

import ad.banner.GdtAdHandler;

/** The map query (8103), run on the task runner. */
public final class QueryMapTask implements Callable<Map> {
    private final GdtAdHandler handler;
    private final Map extras;

    public QueryMapTask(GdtAdHandler handler, Map extras) {
        this.handler = handler;
        this.extras = extras;
    }

    @Override
    public Map call() {
        return handler.queryMap(extras);
    }
}

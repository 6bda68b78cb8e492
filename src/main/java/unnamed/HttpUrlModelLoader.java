/*
 * Model loader that first replaces each Model with an equal instance kept in its factory's LRU
 * cache, then returns LoadData pairing that model with a UrlFetcher configured with the
 * TIMEOUT_OPTION value. Without a factory, the model is used as given.
 */
package unnamed;

import java.util.ArrayDeque;

public final class HttpUrlModelLoader implements ModelLoader {
    public static final Option TIMEOUT_OPTION = Option.of("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);
    public final LoaderFactory factory;

    public HttpUrlModelLoader(final LoaderFactory factory) {
        this.factory = factory;
    }

    @Override
    public final LoadData buildLoadData(final Object model0, final int width, final int height, final Options options) {
        Model model = (Model) model0;
        final LoaderFactory factory = this.factory;
        if (factory != null) {
            final BoundedCache lruCache = (ModelLruCache) factory.cache;
            final ModelKey key = ModelKey.obtain(model);
            // The lookup key comes from ModelKey.obtain and goes back to the shared pool right
            // after the get. The pool is locked because other threads share it.
            final Object found = lruCache.get(key);
            final ArrayDeque pool = ModelKey.pool;
            synchronized (pool) {
                pool.offer(key);
            }
            final Model cached = (Model) found;
            // On a miss, the model is stored under a freshly obtained key so later equal models
            // resolve to this instance. On a hit, the cached instance replaces the argument.
            if (cached == null) {
                lruCache.put(ModelKey.obtain(model), model);
            } else {
                model = cached;
            }
        }
        final int timeout = (Integer) options.get(HttpUrlModelLoader.TIMEOUT_OPTION);
        return new LoadData(model, new UrlFetcher(model, timeout));
    }

    @Override
    public final boolean handles(final Object model) {
        final Model url = (Model) model;
        return true;
    }
}

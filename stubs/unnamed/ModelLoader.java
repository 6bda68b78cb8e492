// Stand-in for Glide (a renamed ModelLoader): only the members the fragments call.
package unnamed;

/** Turns a model into LoadData for a size and options, for the models it handles. */
public interface ModelLoader {
    LoadData buildLoadData(Object model, int width, int height, Options options);

    boolean handles(Object model);
}

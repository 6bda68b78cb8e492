// Stand-in for AndroidX emoji2 (EmojiCompat.InitCallback, minified): only the members the fragments call.
package unnamed;

public abstract class os1 {
    public void a() {
    }

    public void b() {
    }
}

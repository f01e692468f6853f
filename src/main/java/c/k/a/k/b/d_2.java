package c.k.a.k.b;

/** The zip download pauses: nothing to show. */
public final class d_2 implements c.g.OnPauseListener {
    public static final d_2 a = new d_2();

    @Override
    public void onPause() {
    }
}

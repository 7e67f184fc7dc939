package app.home.landing;

public final class VoidSuccessListener<TResult> implements o0.k.a.d.q.d<Void> {
    /**
     * Stateless, so one shared instance serves every caller; completion is ignored.
     */
    public static final VoidSuccessListener instance = new VoidSuccessListener<>();

    @Override
    public final void a(o0.k.a.d.q.h<Void> task) {}
}

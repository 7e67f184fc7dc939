package app.home.landing;

public final class ChartValueFormatter extends o0.b.a.a.b.h.a {
    public final LandingPageFragment key;

    public ChartValueFormatter(LandingPageFragment activity) {
        this.key = activity;
    }

    @Override
    public void b(o0.b.a.a.b.f highlight) {
        // Shows the view model's display value as the chart label text, passing 0.0f alongside it.
        highlight.b(this.key.getViewModel().getDisplayValue().toString(), 0.0f);
    }
}

package c.d.b.b.a;

/**
 * Stand-in for Google Mobile Ads' ad request (not served here), built from its builder a_2.
 */
public class f {

    public f(a_2 builder) {
    }

    public static class a_2 {
    }
}

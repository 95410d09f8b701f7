package c.d.b.b.a;

/**
 * Stand-in for Google Mobile Ads' load error (not served here).
 */
public class m {
}

/* Stand-in for Glide's CenterInside (shortened name a3.j_2): a transformation, which in Glide is a Key. */
package a3;

public class j_2 implements r2.j_2 {
}

/* Stand-in for Glide's FitCenter (shortened name a3.w_2): a transformation, which in Glide is a Key. */
package a3;

public class w_2 implements r2.j_2 {
}

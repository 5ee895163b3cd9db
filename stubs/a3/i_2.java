/* Stand-in for Glide's CenterCrop (shortened name a3.i_2): a transformation, which in Glide is a Key. */
package a3;

public class i_2 implements r2.j_2 {
}

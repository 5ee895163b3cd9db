/* Stand-in for Glide's RequestOptions (shortened name g3.e_2). */
package g3;

public class e_2 extends a_2 {
}

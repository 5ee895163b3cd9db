/*
 * Starts the next screen for a category tap. Each listener holds one action code fixed at
 * construction. onClick maps that code either to ThumbnailActivity, with a category name in the
 * "key" extra, or, for code 3, to the back action of Categories. Categories is both the Intent's
 * context and the activity that starts it.
 */
package app.gallery;

import android.content.Intent;
import android.view.View;

import com.evtetec.trouser.stylish.designs.Categories;
import com.evtetec.trouser.stylish.designs.ThumbnailActivity;

public final class CategoryClickListener implements View.OnClickListener {

    public final int action;
    public final Categories categories;

    /**
     * action selects the category. Codes 0 to 11 each have their own case, and any other value,
     * negative or above 11, falls through to the default branch.
     */
    public CategoryClickListener(Categories categories, int action) {
        this.action = action;
        this.categories = categories;
    }

    @Override
    public final void onClick(View view) {
        // For example, action 9 starts ThumbnailActivity with key "Eid & Ramadan", while 12 or -1
        // both give "Gol Tikki".
        switch (action) {
            case 0:
                // Only the label differs between these branches, and the extra name "key" is the
                // same in each. A new category therefore needs just a new case with its label.
                Intent intent2 = new Intent(categories, ThumbnailActivity.class);
                intent2.putExtra("key", "Kids");
                categories.startActivity(intent2);
                break;
            case 1:
                Intent intent3 = new Intent(categories, ThumbnailActivity.class);
                intent3.putExtra("key", "Wedding");
                categories.startActivity(intent3);
                break;
            case 2:
                Intent intent4 = new Intent(categories, ThumbnailActivity.class);
                intent4.putExtra("key", "Henna");
                categories.startActivity(intent4);
                break;
            case 3:
                // Code 3 is the only branch that does not open ThumbnailActivity; it acts like the
                // back key on Categories.
                categories.onBackPressed();
                break;
            case 4:
                Intent intent5 = new Intent(categories, ThumbnailActivity.class);
                intent5.putExtra("key", "Arabic");
                categories.startActivity(intent5);
                break;
            case 5:
                Intent intent6 = new Intent(categories, ThumbnailActivity.class);
                intent6.putExtra("key", "Full Arm");
                categories.startActivity(intent6);
                break;
            case 6:
                Intent intent7 = new Intent(categories, ThumbnailActivity.class);
                intent7.putExtra("key", "Back Hand");
                categories.startActivity(intent7);
                break;
            case 7:
                Intent intent8 = new Intent(categories, ThumbnailActivity.class);
                intent8.putExtra("key", "Front Hand");
                categories.startActivity(intent8);
                break;
            case 8:
                Intent intent9 = new Intent(categories, ThumbnailActivity.class);
                intent9.putExtra("key", "Diwali");
                categories.startActivity(intent9);
                break;
            case 9:
                Intent intent10 = new Intent(categories, ThumbnailActivity.class);
                intent10.putExtra("key", "Eid & Ramadan");
                categories.startActivity(intent10);
                break;
            case 10:
                Intent intent11 = new Intent(categories, ThumbnailActivity.class);
                intent11.putExtra("key", "Finger");
                categories.startActivity(intent11);
                break;
            case 11:
                Intent intent12 = new Intent(categories, ThumbnailActivity.class);
                intent12.putExtra("key", "Foot");
                categories.startActivity(intent12);
                break;
            default:
                Intent intent13 = new Intent(categories, ThumbnailActivity.class);
                intent13.putExtra("key", "Gol Tikki");
                categories.startActivity(intent13);
                break;
        }
    }
}

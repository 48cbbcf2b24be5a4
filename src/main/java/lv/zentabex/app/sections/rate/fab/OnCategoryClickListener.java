/*
 * Receives a category click, passing the clicked category's pid.
 */
package lv.zentabex.app.sections.rate.fab;

public interface OnCategoryClickListener {

    void onCategoryClicked(int pid);

}

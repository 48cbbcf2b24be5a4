/*
 * Builds a field selection for one name, "tops". tops() forwards true to tops(boolean), which adds
 * the name to _fields or removes it and returns this.
 */
package lv.zentabex.api.d.manadziesma.select;

import lv.zentabex.api.ApiSelect;

public class GetResultsReSelect extends ApiSelect {

  public GetResultsReSelect() {
    _T = 953;
    _CL = "D\\Manadziesma__GetResultsRe";
    structFields.add("tops");
  }

  public GetResultsReSelect tops() {
    return tops(true);
  }
  public GetResultsReSelect tops(boolean en) {
    if(en) {
      _fields.add("tops");
    } else {
      _fields.remove("tops");
    }
    return this;
  }

  /**
   * Overridden only so all() returns the subclass type for chaining.
   */
  @Override
  public GetResultsReSelect all() {
    super.all();
    return this;
  }

  @Override
  public GetResultsReSelect all(boolean enabled) {
    super.all(enabled);
    return this;
  }
}

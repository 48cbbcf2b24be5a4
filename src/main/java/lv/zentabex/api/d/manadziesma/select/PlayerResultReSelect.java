/*
 * Builds a field selection over four names, a_place, a_score, w_place and w_score, which the
 * constructor registers in structFields. Each no-argument method forwards true to its boolean
 * form, which adds the name to _fields or removes it and returns this.
 */
package lv.zentabex.api.d.manadziesma.select;

import lv.zentabex.api.ApiSelect;

public class PlayerResultReSelect extends ApiSelect {

  public PlayerResultReSelect() {
    _T = 984;
    _CL = "D\\Manadziesma__PlayerResultRe";
    structFields.add("a_place");
    structFields.add("a_score");
    structFields.add("w_place");
    structFields.add("w_score");
  }

  public PlayerResultReSelect a_place() {
    return a_place(true);
  }
  public PlayerResultReSelect a_score() {
    return a_score(true);
  }
  public PlayerResultReSelect w_place() {
    return w_place(true);
  }
  public PlayerResultReSelect w_score() {
    return w_score(true);
  }
  /**
   * For example, a_place().w_place().a_place(false) adds both names, then removes "a_place".
   */
  public PlayerResultReSelect a_place(boolean en) {
    if(en) {
      _fields.add("a_place");
    } else {
      _fields.remove("a_place");
    }
    return this;
  }
  public PlayerResultReSelect a_score(boolean en) {
    if(en) {
      _fields.add("a_score");
    } else {
      _fields.remove("a_score");
    }
    return this;
  }
  public PlayerResultReSelect w_place(boolean en) {
    if(en) {
      _fields.add("w_place");
    } else {
      _fields.remove("w_place");
    }
    return this;
  }
  public PlayerResultReSelect w_score(boolean en) {
    if(en) {
      _fields.add("w_score");
    } else {
      _fields.remove("w_score");
    }
    return this;
  }

  /**
   * Both all overloads only narrow the return type, so chains such as all().w_score(false) stay
   * typed as PlayerResultReSelect.
   */
  @Override
  public PlayerResultReSelect all() {
    super.all();
    return this;
  }

  @Override
  public PlayerResultReSelect all(boolean enabled) {
    super.all(enabled);
    return this;
  }
}

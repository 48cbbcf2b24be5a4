/*
 * Builds a field selection over four names, place, points, title and uid, which the constructor
 * registers in structFields. Each no-argument method forwards true to its boolean form, which adds
 * the name to _fields or removes it and returns this.
 */
package lv.zentabex.api.d.manadziesma.select;

import lv.zentabex.api.ApiSelect;

public class TopItemSelect extends ApiSelect {

  public TopItemSelect() {
    _T = 955;
    _CL = "D\\Manadziesma__TopItem";
    structFields.add("place");
    structFields.add("points");
    structFields.add("title");
    structFields.add("uid");
  }

  public TopItemSelect place() {
    return place(true);
  }
  public TopItemSelect points() {
    return points(true);
  }
  public TopItemSelect title() {
    return title(true);
  }
  public TopItemSelect uid() {
    return uid(true);
  }
  /**
   * For example, place().uid().place(false) adds "place" and "uid", then removes "place".
   */
  public TopItemSelect place(boolean en) {
    if(en) {
      _fields.add("place");
    } else {
      _fields.remove("place");
    }
    return this;
  }
  public TopItemSelect points(boolean en) {
    if(en) {
      _fields.add("points");
    } else {
      _fields.remove("points");
    }
    return this;
  }
  public TopItemSelect title(boolean en) {
    if(en) {
      _fields.add("title");
    } else {
      _fields.remove("title");
    }
    return this;
  }
  public TopItemSelect uid(boolean en) {
    if(en) {
      _fields.add("uid");
    } else {
      _fields.remove("uid");
    }
    return this;
  }

  /**
   * Both overrides call the base method and return this as TopItemSelect, so all() can begin a
   * chain of the selectors above.
   */
  @Override
  public TopItemSelect all() {
    super.all();
    return this;
  }

  @Override
  public TopItemSelect all(boolean enabled) {
    super.all(enabled);
    return this;
  }
}

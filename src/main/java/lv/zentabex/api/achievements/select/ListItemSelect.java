/*
 * Selects which ListItem fields a request should return. The constructor registers all seven field
 * names in structFields, and each toggle edits _fields, the chosen subset, returning this so calls
 * can be chained.
 */
package lv.zentabex.api.achievements.select;

import lv.zentabex.api.ApiSelect;

public class ListItemSelect extends ApiSelect {

  public ListItemSelect() {
    super();
    // 1407 matches ListItem's type code.
    _T = 1407;
    _CL = "Achievements__ListItem";

    structFields.add("active");
    structFields.add("bonusHref");
    structFields.add("description");
    structFields.add("hasBonus");
    structFields.add("id");
    structFields.add("image");
    structFields.add("name");
  }

  /**
   * Each no-argument toggle delegates to its boolean form with true, so active() is the same as
   * active(true).
   */
  public ListItemSelect active() {
    return active(true);
  }

  public ListItemSelect bonusHref() {
    return bonusHref(true);
  }

  public ListItemSelect description() {
    return description(true);
  }

  public ListItemSelect hasBonus() {
    return hasBonus(true);
  }

  public ListItemSelect id() {
    return id(true);
  }

  public ListItemSelect image() {
    return image(true);
  }

  public ListItemSelect name() {
    return name(true);
  }

  /**
   * True adds "active" to _fields and false removes it; every other toggle below follows the same
   * pattern with its own name.
   */
  public ListItemSelect active(boolean select) {
    if (select) {
      _fields.add("active");
    } else {
      _fields.remove("active");
    }

    return this;
  }

  public ListItemSelect bonusHref(boolean select) {
    if (select) {
      _fields.add("bonusHref");
    } else {
      _fields.remove("bonusHref");
    }

    return this;
  }

  public ListItemSelect description(boolean select) {
    if (select) {
      _fields.add("description");
    } else {
      _fields.remove("description");
    }

    return this;
  }

  public ListItemSelect hasBonus(boolean select) {
    if (select) {
      _fields.add("hasBonus");
    } else {
      _fields.remove("hasBonus");
    }

    return this;
  }

  public ListItemSelect id(boolean select) {
    if (select) {
      _fields.add("id");
    } else {
      _fields.remove("id");
    }

    return this;
  }

  public ListItemSelect image(boolean select) {
    if (select) {
      _fields.add("image");
    } else {
      _fields.remove("image");
    }

    return this;
  }

  public ListItemSelect name(boolean select) {
    if (select) {
      _fields.add("name");
    } else {
      _fields.remove("name");
    }

    return this;
  }

  /**
   * Both all overrides call the parent and return this, changing only the static return type so
   * that a chain such as all().name(false) still compiles.
   */
  @Override
  public ListItemSelect all() {
    super.all();
    return this;
  }

  @Override
  public ListItemSelect all(boolean select) {
    super.all(select);
    return this;
  }

}

/*
 * Builds a field selection over three names, "answer", "correct" and "id", which the constructor
 * registers in structFields. Each name has a no-argument method that calls its boolean twin with
 * true. The boolean form adds the name to _fields or removes it, and returns this for chaining.
 */
package lv.zentabex.api.d.manadziesma.select;

import lv.zentabex.api.ApiSelect;

/**
 * Answer item
 */
public class AnswerItemSelect extends ApiSelect {

  public AnswerItemSelect() {
    _T = 964;
    _CL = "D\\Manadziesma__AnswerItem";
    structFields.add("answer");
    structFields.add("correct");
    structFields.add("id");
  }

  public AnswerItemSelect answer() {
    return answer(true);
  }
  public AnswerItemSelect correct() {
    return correct(true);
  }
  public AnswerItemSelect id() {
    return id(true);
  }
  /**
   * For example, answer().answer(false) first adds "answer" and then removes it again.
   */
  public AnswerItemSelect answer(boolean en) {
    if(en) {
      _fields.add("answer");
    } else {
      _fields.remove("answer");
    }
    return this;
  }
  public AnswerItemSelect correct(boolean en) {
    if(en) {
      _fields.add("correct");
    } else {
      _fields.remove("correct");
    }
    return this;
  }
  public AnswerItemSelect id(boolean en) {
    if(en) {
      _fields.add("id");
    } else {
      _fields.remove("id");
    }
    return this;
  }

  /**
   * Both all overloads call the base version and return this, so a chain such as all().id(false)
   * keeps the AnswerItemSelect type.
   */
  @Override
  public AnswerItemSelect all() {
    super.all();
    return this;
  }

  @Override
  public AnswerItemSelect all(boolean enabled) {
    super.all(enabled);
    return this;
  }
}

/*
 * Builds a field selection over seven names that the constructor registers in structFields:
 * answers, audio, id, image, question, time_left and type. Each has a no-argument method that
 * calls its boolean form with true. The boolean form adds the name to _fields or removes it, and
 * returns this for chaining.
 */
package lv.zentabex.api.d.manadziesma.select;

import lv.zentabex.api.ApiSelect;

public class GetQuestionReSelect extends ApiSelect {

  public GetQuestionReSelect() {
    _T = 963;
    _CL = "D\\Manadziesma__GetQuestionRe";
    structFields.add("answers");
    structFields.add("audio");
    structFields.add("id");
    structFields.add("image");
    structFields.add("question");
    structFields.add("time_left");
    structFields.add("type");
  }

  /**
   * Shorthand selectors; each one just forwards true to the matching boolean method below.
   */
  public GetQuestionReSelect answers() {
    return answers(true);
  }
  public GetQuestionReSelect audio() {
    return audio(true);
  }
  public GetQuestionReSelect id() {
    return id(true);
  }
  public GetQuestionReSelect image() {
    return image(true);
  }
  public GetQuestionReSelect question() {
    return question(true);
  }
  public GetQuestionReSelect time_left() {
    return time_left(true);
  }
  public GetQuestionReSelect type() {
    return type(true);
  }
  /**
   * For example, answers().image().answers(false) adds "answers", adds "image", then removes
   * "answers".
   */
  public GetQuestionReSelect answers(boolean en) {
    if(en) {
      _fields.add("answers");
    } else {
      _fields.remove("answers");
    }
    return this;
  }
  public GetQuestionReSelect audio(boolean en) {
    if(en) {
      _fields.add("audio");
    } else {
      _fields.remove("audio");
    }
    return this;
  }
  public GetQuestionReSelect id(boolean en) {
    if(en) {
      _fields.add("id");
    } else {
      _fields.remove("id");
    }
    return this;
  }
  public GetQuestionReSelect image(boolean en) {
    if(en) {
      _fields.add("image");
    } else {
      _fields.remove("image");
    }
    return this;
  }
  public GetQuestionReSelect question(boolean en) {
    if(en) {
      _fields.add("question");
    } else {
      _fields.remove("question");
    }
    return this;
  }
  public GetQuestionReSelect time_left(boolean en) {
    if(en) {
      _fields.add("time_left");
    } else {
      _fields.remove("time_left");
    }
    return this;
  }
  public GetQuestionReSelect type(boolean en) {
    if(en) {
      _fields.add("type");
    } else {
      _fields.remove("type");
    }
    return this;
  }

  /**
   * Both overrides call the base method and return this typed as GetQuestionReSelect, so a chain
   * such as all().audio(false) needs no cast.
   */
  @Override
  public GetQuestionReSelect all() {
    super.all();
    return this;
  }

  @Override
  public GetQuestionReSelect all(boolean enabled) {
    super.all(enabled);
    return this;
  }
}

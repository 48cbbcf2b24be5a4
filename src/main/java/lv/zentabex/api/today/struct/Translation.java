/*
 * Converts a translation entry, made of language, pronunciation and translation strings, between
 * an org.json object tagged 486 and public fields. init checks the tag and copies each present,
 * non-null string, and toJSON writes the tag and strings back. The LANGUAGE_ constants list
 * language codes.
 */
package lv.zentabex.api.today.struct;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Translation extends ApiStruct {
  public String language;
  public String pronunciation;
  public String translation;
  public boolean noCheck = false;

  public Translation() {
    _T = 486;
    _CL = "Today__Translation";
  }

  public Translation(JSONObject json, boolean skipTypeCheck) throws Exception {
    _T = 486;
    _CL = "Today__Translation";
    this.noCheck = skipTypeCheck;
    // noCheck is assigned first because init reads it for the tag check.
    init(json);
  }

  public Translation(JSONObject json) throws Exception {
    _T = 486;
    _CL = "Today__Translation";
    init(json);
  }

  /**
   * Cast specific struct object from JSON object.
   *
   * @param obj JSON object for parsing.
   * @return Null when JSON object has no type or another type; Translation object when
   * JSON object is of type Translation.
   */
  public static Translation cast(JSONObject obj) throws Exception {
    // A null object, a missing "_t" or any tag but 486 yields null.
    if(obj!= null && obj.has("_t")) {
      int type = obj.optInt("_t");
      switch(type) {
        case 486: return new Translation(obj);
        default: return null;
      }
    }
    return null;
  }

  public void init(JSONObject json) throws Exception {
    if(json == null)
      return;

    // The tag check runs only when "_t" is present; a JSON object with no tag is accepted.
    if(!noCheck)
      if(json.has("_t") && json.optInt("_t")!=_T)
          throw new Exception("Undefined type " + _T + "; " +
              "Check your API SDK version!!!");

    {
      // Any language string is stored as given, not matched against the LANGUAGE_ constants; an
      // absent or null key leaves the field unchanged.
      if(json.has("language") && !json.isNull("language")) {
        language = json.optString("language",null);
      }
    }
    {
      if(json.has("pronunciation") && !json.isNull("pronunciation")) {
        pronunciation = json.optString("pronunciation",null);
      }
    }
    {
      if(json.has("translation") && !json.isNull("translation")) {
        translation = json.optString("translation",null);
      }
    }
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();

    json.put("_t",_T);
    {
      // A null string is omitted from the output, since org.json removes a key put with null.
      json.put("language", language);
    }
    {
      json.put("pronunciation", pronunciation);
    }
    {
      json.put("translation", translation);
    }
    return json;
  }

  public static final String LANGUAGE_DE = "de";
  public static final String LANGUAGE_EN = "en";
  public static final String LANGUAGE_FR = "fr";
  public static final String LANGUAGE_LT = "lt";
  public static final String LANGUAGE_RU = "ru";

  /**
   * Source-only retention: the compiler drops this annotation, and it declares no members.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface Language {}
}

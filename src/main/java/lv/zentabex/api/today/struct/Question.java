/*
 * Converts a question between an org.json object and public fields. init checks the "_t" tag
 * against 1626, then copies answers, title and userAnswer, and toJSON writes the same keys back.
 * Each answers element goes through the Answer constructor.
 */
package lv.zentabex.api.today.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Question extends ApiStruct {
  public List<Answer> answers = new ArrayList<>();
  public String title;
  @Nullable public Integer userAnswer;
  public boolean noCheck = false;

  public Question() {
    _T = 1626;
    _CL = "Today__Question";
  }

  public Question(JSONObject json, boolean skipTypeCheck) throws Exception {
    _T = 1626;
    _CL = "Today__Question";
    // Set before init so that the tag check sees it; a true value lets any "_t" through.
    this.noCheck = skipTypeCheck;
    init(json);
  }

  public Question(JSONObject json) throws Exception {
    _T = 1626;
    _CL = "Today__Question";
    init(json);
  }

  /**
   * Cast specific struct object from JSON object.
   *
   * @param obj JSON object for parsing.
   * @return Null when JSON object has no type or another type; Question object when
   * JSON object is of type Question.
   */
  public static Question cast(JSONObject obj) throws Exception {
    // A null object, a missing "_t" or another tag all give null; a non-numeric "_t" reads as 0.
    if(obj!= null && obj.has("_t")) {
      int type = obj.optInt("_t");
      switch(type) {
        case 1626: return new Question(obj);
        default: return null;
      }
    }
    return null;
  }

  public void init(JSONObject json) throws Exception {
    if(json == null)
      return;

    if(!noCheck)
      if(json.has("_t") && json.optInt("_t")!=_T)
          throw new Exception("Undefined type " + _T + "; " +
              "Check your API SDK version!!!");

    {
      if(json.has("answers") && !json.isNull("answers")) {
        JSONArray array = json.optJSONArray("answers");
        // Entries are appended, so a second init call adds to the existing answers instead of
        // replacing them.
        for(int i=0; i<array.length(); i++) {
           answers.add(new Answer(array.optJSONObject(i)));
        }
      }
    }
    {
      if(json.has("title") && !json.isNull("title")) {
        title = json.optString("title",null);
      }
    }
    {
      // isNull is true for an absent key as well as for JSON null, so both cases clear userAnswer.
      if(!json.isNull("userAnswer")) {
        userAnswer = json.optInt("userAnswer");
      } else {
        userAnswer = null;
      }
    }
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();

    json.put("_t",_T);
    {
      JSONArray array = new JSONArray();
        for(int i=0; i<answers.size(); i++)
          array.put(answers.get(i).toJSON());
      json.put("answers",array);
    }
    {
      json.put("title", title);
    }
    {
      // org.json removes a key put with null, so an unset title or userAnswer is omitted, while
      // answers always appears, as [] when empty.
      json.put("userAnswer", userAnswer);
    }
    return json;
  }
}

/*
 * Parses a reply tagged with type code 2331 that carries a list of Question records. init checks
 * the tag and then turns each element of the "questions" array into a Question through that
 * class's own constructor. toJSON rebuilds the array from the list. cast creates an instance only
 * for input with the matching tag.
 */
package lv.zentabex.api.d.kodoma.struct;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetMyQuestionsRe
  extends ApiStruct
{
  public boolean noCheck = false;
  /**
   * Created up front, so init can append to it and toJSON can iterate it without a null check.
   */
  public List<Question> questions = new ArrayList();
  
  public GetMyQuestionsRe()
  {
    this._T = 2331;
    this._CL = "D\\Kodoma__GetMyQuestionsRe";
  }
  
  public GetMyQuestionsRe(JSONObject object)
    throws Exception
  {
    this._T = 2331;
    this._CL = "D\\Kodoma__GetMyQuestionsRe";
    init(object);
  }
  
  public GetMyQuestionsRe(JSONObject object, boolean noCheck)
    throws Exception
  {
    this._T = 2331;
    this._CL = "D\\Kodoma__GetMyQuestionsRe";
    this.noCheck = noCheck;
    init(object);
  }
  
  /**
   * Returns null unless "_t" exists and equals 2331; a missing tag also gives null rather than an
   * instance.
   */
  public static GetMyQuestionsRe cast(JSONObject object)
    throws Exception
  {
    GetMyQuestionsRe questionsRe = null;
    if (object != null)
    {
      boolean hasType = object.has("_t");
      questionsRe = null;
      if (hasType)
      {
        if (object.optInt("_t") != 2331) {
          return null;
        }
        questionsRe = new GetMyQuestionsRe(object);
      }
    }
    return questionsRe;
  }
  
  public void init(JSONObject object)
    throws Exception
  {
    if (object == null) {
      return;
    }
    if ((!this.noCheck) && (object.has("_t")) && (object.optInt("_t") != this._T)) {
      throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
    }
    // A missing or JSON-null "questions" key leaves the list as it was; init appends rather than
    // replacing, so a second init call adds duplicates.
    if ((object.has("questions")) && (!object.isNull("questions")))
    {
      JSONArray array = object.optJSONArray("questions");
      for (int i = 0; i < array.length(); i++) {
        // optJSONObject gives null for an element that is not an object, and Question's init
        // returns at once on null, so such an element becomes a Question with default fields.
        this.questions.add(new Question(array.optJSONObject(i)));
      }
    }
  }
  
  @Override
  public JSONObject toJSON()
    throws JSONException
  {
    JSONObject object = super.toJSON();
    object.put("_t", this._T);
    JSONArray array = new JSONArray();
    Iterator iterator = this.questions.iterator();
    while (iterator.hasNext())
    {
      Question question = (Question)iterator.next();
      array.put(question.toJSON());
    }
    // The key is always written, even for an empty list, so no questions serializes as
    // "questions":[].
    object.put("questions", array);
    return object;
  }
}

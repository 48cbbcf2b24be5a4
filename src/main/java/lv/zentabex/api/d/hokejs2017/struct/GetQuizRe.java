/*
 * Holds the user's quiz state as a typed JSON struct with code 3039: the chosen answers, the
 * correct answers, the score, its title and whether the result was shared. Each constructor
 * creates both lists before init, which only appends to them. init checks "_t" unless noCheck is
 * set. toJSON always writes both arrays, even when empty, and writes score, scoreTitle and shared
 * only when they are non-null.
 */
package lv.zentabex.api.d.hokejs2017.struct;

import androidx.annotation.Nullable;

public class GetQuizRe extends lv.zentabex.api.ApiStruct {
    /**
     * Question answers
     */
    public java.util.List<Integer> answers;

    /**
     * Correct answers
     */
    @Nullable
    public java.util.List<Integer> correct;

    /**
     * Quiz result score
     */
    @Nullable
    public Integer score;

    /**
     * Score text
     */
    @Nullable
    public String scoreTitle;

    /**
     * User has shared quiz result
     */
    @Nullable
    public Boolean shared;
    
    /**
     * Set only by the two-argument constructor, before init runs, so that constructor parses JSON
     * with any "_t".
     */
    public boolean noCheck = false;

    public GetQuizRe()
    {
        super();
        this.answers = new java.util.ArrayList<Integer>();
        // correct is marked Nullable, yet the constructors start it as an empty list, and toJSON
        // iterates over it directly.
        this.correct = new java.util.ArrayList<Integer>();
        this._T = 3039;
        this._CL = "D\\Hokejs2017__GetQuizRe";
    }

    public GetQuizRe(org.json.JSONObject jsonObject, boolean noCheck) throws Exception
    {
        super();
        this.answers = new java.util.ArrayList<Integer>();
        this.correct = new java.util.ArrayList<Integer>();
        this._T = 3039;
        this._CL = "D\\Hokejs2017__GetQuizRe";
        this.noCheck = noCheck;
        this.init(jsonObject);
    }

    public GetQuizRe(org.json.JSONObject jsonObject) throws Exception
    {
        super();
        this.answers = new java.util.ArrayList<Integer>();
        this.correct = new java.util.ArrayList<Integer>();
        this._T = 3039;
        this._CL = "D\\Hokejs2017__GetQuizRe";
        this.init(jsonObject);
    }

    /**
     * Convert json to specific type if possible
     */
    public static GetQuizRe cast(org.json.JSONObject jsonObject) throws Exception
    {
        GetQuizRe result = null;
        if(jsonObject != null && jsonObject.has("_t"))
        {
            // Only "_t":3039 yields an instance. A null object, a missing "_t" or another code
            // yields null.
            if(jsonObject.optInt("_t", 0) == 3039)
                result = new GetQuizRe(jsonObject);
            else
                return null;
        }
        return result;
    }

    /**
     * Initialize this object from json data
     */
    public void init(org.json.JSONObject jsonObject) throws Exception
    {
        if (jsonObject == null) return;
        
        // Check class type
        if(!this.noCheck && jsonObject.has("_t"))
        {
            int tt = jsonObject.optInt("_t", 0);
            if(tt != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        if(jsonObject.has("answers") && !jsonObject.isNull("answers"))
        {
           org.json.JSONArray json = jsonObject.optJSONArray("answers");
            for(int i = 0; i < json.length(); i++)
            {
                // A null or non-numeric entry in "answers" becomes 0 here. For example, [2,null,1]
                // reads as 2,0,1, so answers always has one Integer per array element.
                this.answers.add(json.optInt(i, 0));
            }
        }
        if(jsonObject.has("correct") && !jsonObject.isNull("correct"))
        {
           org.json.JSONArray json = jsonObject.optJSONArray("correct");
            for(int i = 0; i < json.length(); i++)
            {
                // Unlike answers, null entries are kept. For example, [3,null] reads as 3 and
                // null, so an unknown correct answer stays distinguishable from answer 0.
                this.correct.add((json.isNull(i) ? null : json.optInt(i, 0)));
            }
        }
        // isNull is also true for a missing key, so score is null both when the server sends null
        // and when it omits the field. A number sent as 0 stays 0.
        this.score = (jsonObject.isNull("score") ? null : jsonObject.optInt("score", 0));

        if(jsonObject.has("scoreTitle") && !jsonObject.isNull("scoreTitle")) this.scoreTitle = jsonObject.optString("scoreTitle", null);
        // As with score, a missing or null "shared" gives null, and only a present value gives
        // true or false.
        this.shared = (jsonObject.isNull("shared") ? null : jsonObject.optBoolean("shared", false));
    }
    
   /**
     * Return json presentation object
     */
    @Override
    public org.json.JSONObject toJSON() throws org.json.JSONException {
        org.json.JSONObject json = super.toJSON();
        json.put("_t", this._T);
        org.json.JSONArray vanswers = new org.json.JSONArray();
        // The arrays are rebuilt in list order, so an index in answers lines up with the same
        // index in correct after a round trip.
        for(Integer gs : this.answers)
        {
            vanswers.put(gs);
        }
        json.put("answers", vanswers);
        org.json.JSONArray vcorrect = new org.json.JSONArray();
        for(Integer gs : this.correct)
        {
            vcorrect.put(gs);
        }
        json.put("correct", vcorrect);
        // A null score, scoreTitle or shared is dropped by org.json's put, so the output leaves
        // out those keys rather than writing JSON null.
        json.put("score", this.score);
        json.put("scoreTitle", this.scoreTitle);
        json.put("shared", this.shared);
        return json;
    }
}

/*
 * Holds one game as a typed JSON struct with code 3017: the team names, scores, friend count,
 * start time, status and an optional nested Prognosis. Each constructor sets _T before init, which
 * rejects JSON whose "_t" differs unless noCheck is set. GetGamesRe builds one Game per element of
 * its "games" array, and toJSON writes the same keys back, nesting the Prognosis's own JSON.
 */
package lv.zentabex.api.d.hokejs2017.struct;

public class Game extends lv.zentabex.api.ApiStruct {
    public String awayTeam;

    public Integer awayTeamScore;

    /**
     * Friend count
     */
    public Integer friendCount;

    /**
     * Game ID
     */
    public Integer gameId;

    public String homeTeam;

    public Integer homeTeamScore;

    public lv.zentabex.api.d.hokejs2017.struct.Prognosis prognosis;

    public Integer startTime;

    public String status;
    
    /**
     * Set only by the two-argument constructor, before init, to skip the type comparison.
     */
    public boolean noCheck = false;

    public Game()
    {
        super();
        this._T = 3017;
        this._CL = "D\\Hokejs2017__Game";
    }

    public Game(org.json.JSONObject jsonObject, boolean noCheck) throws Exception
    {
        super();
        this._T = 3017;
        this._CL = "D\\Hokejs2017__Game";
        this.noCheck = noCheck;
        this.init(jsonObject);
    }

    public Game(org.json.JSONObject jsonObject) throws Exception
    {
        super();
        this._T = 3017;
        this._CL = "D\\Hokejs2017__Game";
        this.init(jsonObject);
    }

    /**
     * Convert json to specific type if possible
     */
    public static Game cast(org.json.JSONObject jsonObject) throws Exception
    {
        // Returns null when the JSON is null, lacks "_t", or has a different code. Only "_t":3017
        // yields a Game.
        Game result = null;
        if(jsonObject != null && jsonObject.has("_t"))
        {
            if(jsonObject.optInt("_t", 0) == 3017)
                result = new Game(jsonObject);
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
            // The comparison is skipped when "_t" is missing, so JSON without a type key is parsed
            // as a Game.
            if(tt != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // String fields are assigned only when present and non-null, so a missing awayTeam keeps
        // its previous value, null on a fresh object.
        if(jsonObject.has("awayTeam") && !jsonObject.isNull("awayTeam")) this.awayTeam = jsonObject.optString("awayTeam", null);

        // optInt's default means an absent or null score reads as 0, so a 0 score cannot be told
        // apart from no score. The same holds for friendCount, gameId and startTime.
        this.awayTeamScore = jsonObject.optInt("awayTeamScore", 0);

        this.friendCount = jsonObject.optInt("friendCount", 0);

        this.gameId = jsonObject.optInt("gameId", 0);

        if(jsonObject.has("homeTeam") && !jsonObject.isNull("homeTeam")) this.homeTeam = jsonObject.optString("homeTeam", null);

        this.homeTeamScore = jsonObject.optInt("homeTeamScore", 0);

        // The nested object is parsed with its own type check, so a "prognosis" with "_t" other
        // than 3019 makes this init throw. A null or missing "prognosis" leaves the field null.
        if(jsonObject.has("prognosis") && !jsonObject.isNull("prognosis")) this.prognosis = new lv.zentabex.api.d.hokejs2017.struct.Prognosis(jsonObject.optJSONObject("prognosis"));
        this.startTime = jsonObject.optInt("startTime", 0);

        if(jsonObject.has("status") && !jsonObject.isNull("status")) this.status = jsonObject.optString("status", null);
    }
    
   /**
     * Return json presentation object
     */
    @Override
    public org.json.JSONObject toJSON() throws org.json.JSONException {
        org.json.JSONObject json = super.toJSON();
        json.put("_t", this._T);
        json.put("awayTeam", this.awayTeam);
        json.put("awayTeamScore", this.awayTeamScore);
        json.put("friendCount", this.friendCount);
        json.put("gameId", this.gameId);
        json.put("homeTeam", this.homeTeam);
        json.put("homeTeamScore", this.homeTeamScore);
        // Both branches write the same key. With a null prognosis, org.json's put removes
        // "prognosis", so the output has no such key instead of a JSON null.
        if(this.prognosis == null) json.put("prognosis", this.prognosis);
        else json.put("prognosis", this.prognosis.toJSON());
        json.put("startTime", this.startTime);
        json.put("status", this.status);
        return json;
    }
}

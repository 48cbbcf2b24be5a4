/*
 * Holds a prognosis for one game as a typed JSON struct with code 3019: the home and away scores,
 * a list of lineup strings and points. It is parsed as the nested "prognosis" of a Game. Each
 * constructor creates the lineup list and sets _T before init, which compares "_t" unless noCheck
 * is set, then fills the fields. toJSON writes them back, with lineup as an array in list order.
 */
package lv.zentabex.api.d.hokejs2017.struct;

public class Prognosis extends lv.zentabex.api.ApiStruct {
    /**
     * Away score prognosis
     */
    public Integer awayTeamScore;

    /**
     * Home score prognosis
     */
    public Integer homeTeamScore;

    /**
     * Teams lineup prognosis
     */
    public java.util.List<String> lineup;

    /**
     * Player points
     */
    public Integer points;
    
    public boolean noCheck = false;

    public Prognosis()
    {
        super();
        // The list is created before init because init appends to it. It is never null after
        // construction.
        this.lineup = new java.util.ArrayList<String>();
        this._T = 3019;
        this._CL = "D\\Hokejs2017__Prognosis";
    }

    public Prognosis(org.json.JSONObject jsonObject, boolean noCheck) throws Exception
    {
        super();
        this.lineup = new java.util.ArrayList<String>();
        this._T = 3019;
        this._CL = "D\\Hokejs2017__Prognosis";
        this.noCheck = noCheck;
        this.init(jsonObject);
    }

    public Prognosis(org.json.JSONObject jsonObject) throws Exception
    {
        super();
        this.lineup = new java.util.ArrayList<String>();
        this._T = 3019;
        this._CL = "D\\Hokejs2017__Prognosis";
        this.init(jsonObject);
    }

    /**
     * Convert json to specific type if possible
     */
    public static Prognosis cast(org.json.JSONObject jsonObject) throws Exception
    {
        // cast returns a Prognosis only when "_t" is present and equals 3019, and null in every
        // other case, including a null argument.
        Prognosis result = null;
        if(jsonObject != null && jsonObject.has("_t"))
        {
            if(jsonObject.optInt("_t", 0) == 3019)
                result = new Prognosis(jsonObject);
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
            // Thrown from inside Game.init as well, since Game parses its nested prognosis with
            // this check active.
            if(tt != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // Missing or null scores read as 0 through optInt's default, so an empty prognosis object
        // gives 0 to 0 rather than null scores.
        this.awayTeamScore = jsonObject.optInt("awayTeamScore", 0);

        this.homeTeamScore = jsonObject.optInt("homeTeamScore", 0);

        if(jsonObject.has("lineup") && !jsonObject.isNull("lineup"))
        {
           org.json.JSONArray json = jsonObject.optJSONArray("lineup");
            for(int i = 0; i < json.length(); i++)
            {
                // Null entries stay null in lineup. For example, ["a",null] keeps two elements, so
                // positions in the list are preserved.
                this.lineup.add(json.isNull(i) ? null : json.optString(i, null));
            }
        }
        // An absent "points" reads as 0, the same as a reported zero.
        this.points = jsonObject.optInt("points", 0);
    }
    
   /**
     * Return json presentation object
     */
    @Override
    public org.json.JSONObject toJSON() throws org.json.JSONException {
        org.json.JSONObject json = super.toJSON();
        json.put("_t", this._T);
        json.put("awayTeamScore", this.awayTeamScore);
        json.put("homeTeamScore", this.homeTeamScore);
        // The array is always written, so an empty lineup round-trips as [] rather than a missing
        // key.
        org.json.JSONArray vlineup = new org.json.JSONArray();
        for(String gs : this.lineup)
        {
            vlineup.put(gs);
        }
        json.put("lineup", vlineup);
        json.put("points", this.points);
        return json;
    }
}

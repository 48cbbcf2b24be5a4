/*
 * Holds the game-list reply as a typed JSON struct with code 3015, parsing the "games" array into
 * Game objects. Every constructor creates the list before init, so games is non-null after
 * construction and init only appends. toJSON writes the list back as an array of each Game's JSON
 * in the same order. cast builds an instance only for "_t" equal to 3015.
 */
package lv.zentabex.api.d.hokejs2017.struct;

public class GetGamesRe extends lv.zentabex.api.ApiStruct {
    public java.util.List<lv.zentabex.api.d.hokejs2017.struct.Game> games;
    
    public boolean noCheck = false;

    public GetGamesRe()
    {
        super();
        // The list must exist before init runs, because init adds to it without creating it.
        this.games = new java.util.ArrayList<lv.zentabex.api.d.hokejs2017.struct.Game>();
        this._T = 3015;
        this._CL = "D\\Hokejs2017__GetGamesRe";
    }

    public GetGamesRe(org.json.JSONObject jsonObject, boolean noCheck) throws Exception
    {
        super();
        this.games = new java.util.ArrayList<lv.zentabex.api.d.hokejs2017.struct.Game>();
        this._T = 3015;
        this._CL = "D\\Hokejs2017__GetGamesRe";
        this.noCheck = noCheck;
        this.init(jsonObject);
    }

    public GetGamesRe(org.json.JSONObject jsonObject) throws Exception
    {
        super();
        this.games = new java.util.ArrayList<lv.zentabex.api.d.hokejs2017.struct.Game>();
        this._T = 3015;
        this._CL = "D\\Hokejs2017__GetGamesRe";
        this.init(jsonObject);
    }

    /**
     * Convert json to specific type if possible
     */
    public static GetGamesRe cast(org.json.JSONObject jsonObject) throws Exception
    {
        // {"_t":3015} yields a GetGamesRe, a different "_t" yields null, and JSON without "_t"
        // also yields null.
        GetGamesRe result = null;
        if(jsonObject != null && jsonObject.has("_t"))
        {
            if(jsonObject.optInt("_t", 0) == 3015)
                result = new GetGamesRe(jsonObject);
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
            // Skipped when "_t" is absent or noCheck is true; otherwise a mismatch aborts parsing
            // before any game is added.
            if(tt != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // A missing or null "games" leaves the list empty. init appends, so calling it again on
        // the same object adds to the earlier games.
        if(jsonObject.has("games") && !jsonObject.isNull("games"))
        {
           org.json.JSONArray json = jsonObject.optJSONArray("games");
            for(int i = 0; i < json.length(); i++)
            {
                // An element that is not a JSON object gives null from optJSONObject, and the Game
                // is then returned with all fields unset. An element with a wrong "_t" throws and
                // stops the loop.
                this.games.add(new lv.zentabex.api.d.hokejs2017.struct.Game(json.optJSONObject(i)));
            }
        }
    }
    
   /**
     * Return json presentation object
     */
    @Override
    public org.json.JSONObject toJSON() throws org.json.JSONException {
        org.json.JSONObject json = super.toJSON();
        json.put("_t", this._T);
        org.json.JSONArray vgames = new org.json.JSONArray();
        // Games are serialized in list order, so the array in the output matches the order they
        // were read.
        for(lv.zentabex.api.d.hokejs2017.struct.Game gs : this.games)
        {
            vgames.put(gs.toJSON());
        }
        json.put("games", vgames);
        return json;
    }
}

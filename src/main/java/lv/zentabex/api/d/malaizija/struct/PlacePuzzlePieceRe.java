/*
 * Holds three integers and two booleans read from a JSON object. init fills them after the "_t"
 * 1332 check, and toJSON writes them back together with that code.
 */
package lv.zentabex.api.d.malaizija.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * PlacePuzzlePieceRe struct
 *
 */
public class PlacePuzzlePieceRe extends ApiStruct {
	public Integer	 errorNr;
	public Boolean	 newThemeAvailable;
	public Integer	 nextAvailablePuzzle;
	public Boolean	 ok;
	public Integer	 piecesPlaced;
	public boolean noCheck = false;

	public PlacePuzzlePieceRe() {
		this._T = 1332;
		this._CL = "D\\Malaizija__PlacePuzzlePieceRe";
	}

	public PlacePuzzlePieceRe(JSONObject data, boolean noCheck) throws Exception {
		this._T = 1332;
		this._CL = "D\\Malaizija__PlacePuzzlePieceRe";
		this.noCheck = noCheck;
		this.init(data);
	}

	public PlacePuzzlePieceRe(JSONObject data) throws Exception {
		this._T = 1332;
		this._CL = "D\\Malaizija__PlacePuzzlePieceRe";
		this.init(data);
	}

	/**
	 * Returns null for null data, for data without "_t", or for a "_t" other than 1332.
	 */
	public static PlacePuzzlePieceRe cast(JSONObject data) throws Exception {
		if(data != null && data.has("_t")) {
			if(data.optInt("_t") != 1332) return null;
			return new PlacePuzzlePieceRe(data);
		}
		return null;
	}

	public void init(JSONObject data) throws Exception {
		if(data == null) return;
		if(!this.noCheck && data.has("_t") && data.optInt("_t") != _T) {
			throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
		}
		// The three Integer fields default to 0 when missing, so errorNr reads 0 both when sent as
		// 0 and when absent.
		this.errorNr = data.optInt("errorNr");
		// The Boolean fields go through isNull, so a missing value stays null instead of becoming
		// false.
		this.newThemeAvailable = !data.isNull("newThemeAvailable")?data.optBoolean("newThemeAvailable"):null;
		this.nextAvailablePuzzle = data.optInt("nextAvailablePuzzle");
		this.ok = !data.isNull("ok")?data.optBoolean("ok"):null;
		this.piecesPlaced = data.optInt("piecesPlaced");
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject data = super.toJSON();
		data.put("_t", this._T);
		data.put("errorNr",   this.errorNr);
		data.put("newThemeAvailable",   this.newThemeAvailable);
		data.put("nextAvailablePuzzle",   this.nextAvailablePuzzle);
		// Null flags vanish from the output through org.json's put, while the integers always
		// appear after init.
		data.put("ok",   this.ok);
		data.put("piecesPlaced",   this.piecesPlaced);
		return data;
	}
}

/*
 * Builds the request that renames a selection. The caller sets name and selectionId, and toJSON
 * writes both next to the "_t" type code on top of super.toJSON(). _re turns the reply into a
 * Status.
 */
package lv.zentabex.api.kino;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Edit selection
 * <p>
 * Edit selection
 *
 */
public class EditSelection extends ApiMethod<Status> {

        @Override
        public void _re(JSONObject jso) throws Exception {
            this.re = new Status(jso);
        }

		public EditSelection() {
				// _T is the value sent as "_t". _CL is this class's fixed label string, set once
				// per instance.
				this._T = 552;
				this._CL = "Kino__EditSelection";
		}


		/* * * * * * * * * * * * * * * * * * * * * * * *
		 * Callbacks                                   *
		 * * * * * * * * * * * * * * * * * * * * * * * */

		@Override
		public void setOnSuccessListener(OnSuccessListener<Status> lmethod) {
				this.successListener = lmethod;
		}

		/* * * * * * * * * * * * * * * * * * * * * * * *
		 * Variables                                   *
		 * * * * * * * * * * * * * * * * * * * * * * * */

		public String name; //Selection name
				
		public Integer selectionId; //Selection ID

		/* * * * * * * * * * * * * * * * * * * * * * * *
		 * Methods                                     *
		 * * * * * * * * * * * * * * * * * * * * * * * */


		@Override
		public JSONObject toJSON() throws JSONException {
				JSONObject jso = super.toJSON();

				jso.put("_t", this._T); //Always send type
				// Each null field is dropped by put, so leaving name null sends just selectionId
				// and "_t" on top of the inherited fields.
				jso.put("name", this.name);
				jso.put("selectionId", this.selectionId);

				return jso;
		}

}

/*
 * Builds the request that deletes a selection, identified by selectionId. toJSON writes that id
 * beside the "_t" type code on top of super.toJSON(), and _re turns the reply into a Status.
 */
package lv.zentabex.api.kino;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Delete selection
 * <p>
 * Delete selection
 *
 */
public class DeleteSelection extends ApiMethod<Status> {

        @Override
        public void _re(JSONObject jso) throws Exception {
            this.re = new Status(jso);
        }

		public DeleteSelection() {
				// _T supplies the "_t" value written by toJSON. _CL is the class's fixed label
				// string.
				this._T = 553;
				this._CL = "Kino__DeleteSelection";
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

		public Integer selectionId; //Selection ID

		/* * * * * * * * * * * * * * * * * * * * * * * *
		 * Methods                                     *
		 * * * * * * * * * * * * * * * * * * * * * * * */


		@Override
		public JSONObject toJSON() throws JSONException {
				JSONObject jso = super.toJSON();

				jso.put("_t", this._T); //Always send type
				// A null selectionId removes the key, so the object then holds only "_t" and the
				// inherited fields.
				jso.put("selectionId", this.selectionId);

				return jso;
		}

}

package lv.zentabex.api;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings("unused")
public class ApiSelect implements Serializable {

    public int _T;
    public String _CL;

    public Set<String> _fields = new HashSet<>();

    public Set<String> structFields = new HashSet<>();

    public ApiSelect all() {return all(true);}

    /**
     * Copies every structFields entry into _fields. Entries already present are not duplicated.
     */
    public ApiSelect all(boolean value){
        for(String field : structFields)
            _fields.add(field);

        return this;
    }


}

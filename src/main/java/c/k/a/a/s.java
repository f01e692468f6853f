package c.k.a.a;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.lanmeza.suiteditor.activities.Activity_Creation;
import com.lanmeza.suiteditor.activities.Activity_PhotoCreation;

public class s implements AdapterView.OnItemClickListener {
    private final Activity_Creation a;

    public s(Activity_Creation a) {
        this.a = a;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(a, Activity_PhotoCreation.class);
        intent.putExtra("Name", a.mFolder_items.get(position).getFoldername());
        a.startActivity(intent);
    }
}

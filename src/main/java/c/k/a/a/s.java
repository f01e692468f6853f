package c.k.a.a;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.lanmeza.suiteditor.activities.Activity_Creation;
import com.lanmeza.suiteditor.activities.Activity_PhotoCreation;

/** Opens the tapped album. */
public final class s implements AdapterView.OnItemClickListener {
    public final Activity_Creation a;

    public s(Activity_Creation activity) {
        a = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(a, Activity_PhotoCreation.class);
        intent.putExtra("Name", a.mFolder_items.get(position).getFoldername());
        a.startActivity(intent);
    }
}

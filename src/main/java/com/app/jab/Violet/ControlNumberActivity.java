/*
 * Collects a control entry for one number and draw from a form and sends it to the server.
 * onCreate fills in today's date and links the visible time dropdown to a hidden spinner. save
 * reads and checks every field, builds a Controlnumber and starts InsertControlSync.
 * onTaskCompleted turns the button back on and shows the reply. The button stays off from save
 * until the reply, so one entry is in flight at a time from this screen.
 */
package com.app.jab.Violet;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import android.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.app.jab.Violet.databinding.ActivityControlNumberModernBinding;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Saves a control number for one draw: the number's limit and overall limit, and its S3 limit and
 * S3 overall limit, sent with InsertControlSync.
 */
public class ControlNumberActivity extends AppCompatActivity implements TaskCompletedObject {

    ActivityControlNumberModernBinding binding;
    String[] timeList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityControlNumberModernBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Today's date in yyyy-MM-dd is the default draw date; save sends whatever text the field
        // holds then, without checking its format.
        binding.datef.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));

        // the hidden spinner holds the draw time; the dropdown shown above it sets it
        timeList = getResources().getStringArray(R.array.time_list);
        binding.rspinner.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, timeList));
        binding.rspinnerModern.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, timeList));
        // pick-only, so the list is never filtered and a tap's position is the hidden spinner's
        binding.rspinnerModern.setKeyListener(null);
        binding.rspinnerModern.setOnItemClickListener((parent, view, position, id) -> binding.rspinner.setSelection(position));
        // Passing false shows the first time without filtering. The hidden spinner's selection
        // also starts at position 0, so the two agree before any tap.
        binding.rspinnerModern.setText(timeList[0], false);

        binding.rviewb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                save();
            }
        });
    }

    void save() {
        String date = binding.datef.getText().toString();
        String number = binding.numberf.getText().toString();
        String limit = binding.limitf.getText().toString();
        String overall = binding.overall.getText().toString();
        String s3amount = binding.s3amount.getText().toString();
        String s3overall = binding.s3overall.getText().toString();
        // Every field must hold text before anything is built. If one is empty, the method returns
        // with only a toast and the button stays enabled.
        if (date.isEmpty() || number.isEmpty() || limit.isEmpty() || overall.isEmpty()
                || s3amount.isEmpty() || s3overall.isEmpty()) {
            Toast.makeText(this, "Please fill in all fields", Toast.LENGTH_SHORT).show();
            return;
        }
        Controlnumber control = new Controlnumber();
        // Reads the static MainActivity.user set at login; joining with an empty string turns the
        // id into text.
        control.setUser("" + MainActivity.user.getIduser());
        control.setIdbranch(MainActivity.user.getBranch().getIdbranch());
        // the limit and overall fields are the number's; the S3 ones have fields of their own
        control.setGametype("L2");
        // The draw time sent is the hidden spinner's selection, which the dropdown's item clicks
        // keep in step.
        control.setDrawtime(binding.rspinner.getSelectedItem().toString());
        control.setDrawdate(date);
        control.setNumber(number);
        // Each amount is parsed with Double.parseDouble, so the text 500 is sent as 500.0.
        control.setAmount(Double.parseDouble(limit));
        control.setAmountAll(Double.parseDouble(overall));
        control.setS3amount(Double.parseDouble(s3amount));
        control.setAmountalls3(Double.parseDouble(s3overall));
        // Turned off before the request starts so a second tap cannot send the same entry again;
        // onTaskCompleted turns it back on.
        binding.rviewb.setEnabled(false);
        new InsertControlSync(this, this).execute(control);
    }

    @Override
    public void onTaskCompleted(Object result) {
        binding.rviewb.setEnabled(true);
        // The reply's text, trimmed, becomes the dialog title.
        new AlertDialog.Builder(this).setTitle(result.toString().trim()).setPositiveButton("OK", null).show();
    }

    @Override
    public void onProgressUpdate(Object... values) {
    }
}

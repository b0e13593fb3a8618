package com.app.jab.Violet;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.app.jab.Violet.databinding.ActivityControlNumberModernBinding;

public class ControlNumberActivity extends AppCompatActivity implements TaskCompletedObject {

    ActivityControlNumberModernBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityControlNumberModernBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void onTaskCompleted(Object result) {
    }

    @Override
    public void onProgressUpdate(Object... values) {
    }
}

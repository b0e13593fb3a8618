package com.app.jab.Violet;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.app.jab.Violet.databinding.ActivityBetLogsBinding;

public class BetLogsActivity extends AppCompatActivity {

    ActivityBetLogsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBetLogsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}

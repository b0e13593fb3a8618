package com.app.jab.Violet;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.app.jab.Violet.databinding.ActivityTellerRankingBinding;

public class TellerRankingActivity extends AppCompatActivity {

    ActivityTellerRankingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTellerRankingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}

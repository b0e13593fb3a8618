package com.app.jab.Violet;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.app.jab.Violet.databinding.ActivityCoordinatorBalanceBinding;

public class CoordinatorBalanceActivity extends AppCompatActivity {

    ActivityCoordinatorBalanceBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCoordinatorBalanceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}

package mk.a1.a1tv

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import mk.a1.a1tv.databinding.ActivityGenerateFormBinding
import mk.a1.a1tv.model.Device

class GenerateFormActivity : AppCompatActivity() {
    lateinit var binding: ActivityGenerateFormBinding

    companion object {
        var deviceListMaster = ArrayList<Device>()
        var tarifList: String = "[]"
        var lanClick: String = "mk"
        var catalogID: String = ""
        var categoryName: String = ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGenerateFormBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
